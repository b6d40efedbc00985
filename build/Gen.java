// The Android build steps that Maven has no plugin for, run as `java build/Gen.java <step> ...`:
//   fixres   copies each unpacked AAR's res/ into a folder aapt v1 reads (three forms it rejects are rewritten)
//   public   pins every resource a committed R.java names and the project holds (values/public.xml, ids.xml)
//   rclasses writes the R classes aapt's symbols give: the AARs' own and the full ones of the named packages
//   bindings writes the view-binding and data-binding classes of src/main/res/layout
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public class Gen {
    static final String HOST = "com.example.module_hzd_host";

    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            case "unpack" -> unpack(Path.of(a[1]), Path.of(a[2]));
            case "fixres" -> fixRes(Path.of(a[1]), Path.of(a[2]), a[3]);
            case "public" -> pin(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]));
            case "rclasses" -> rClasses(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]), a[5]);
            case "bindings" -> bindings(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), a[4]);
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    static List<Path> files(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static void write(Path p, String text) throws IOException {
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }

    // ---- unpack: each <dir>/<name>.aar into <out>/<name>/
    static void unpack(Path dir, Path out) throws IOException {
        for (Path aar : files(dir)) {
            if (!aar.toString().endsWith(".aar")) continue;
            Path dest = out.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            try (java.util.zip.ZipInputStream z = new java.util.zip.ZipInputStream(Files.newInputStream(aar))) {
                for (java.util.zip.ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    if (e.isDirectory()) continue;
                    Path t = dest.resolve(e.getName()).normalize();
                    Files.createDirectories(t.getParent());
                    Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // ---- fixres: <aar dir> holds one folder per AAR; every res/ is copied to <out>/<name>/res
    static void fixRes(Path aars, Path out, String skip) throws IOException {
        StringBuilder list = new StringBuilder();
        try (Stream<Path> s = Files.list(aars)) {
            for (Path aar : s.sorted().collect(Collectors.toList())) {
                Path res = aar.resolve("res");
                if (aar.getFileName().toString().matches(skip) || !Files.isDirectory(res) || files(res).isEmpty()) continue;
                Path dest = out.resolve(aar.getFileName()).resolve("res");
                for (Path f : files(res)) {
                    Path t = dest.resolve(res.relativize(f).toString());
                    Files.createDirectories(t.getParent());
                    String folder = f.getParent().getFileName().toString();
                    if (f.toString().endsWith(".xml")) {
                        String x = Files.readString(f);
                        if (folder.startsWith("values")) {
                            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                            x = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(x)
                                    .replaceAll(mt -> Matcher.quoteReplacement(mt.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                        } else if (folder.startsWith("layout") || folder.startsWith("xml") || folder.startsWith("menu")) {
                            x = x.replace("\"@id/", "\"@+id/");
                        }
                        Files.writeString(t, x);
                    } else {
                        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                list.append(dest).append('\n');
            }
        }
        write(out.resolve("res-dirs.txt"), list.toString());
        write(out.resolve("aapt-args.txt"), list.toString().lines().map(d -> "-S " + d).collect(Collectors.joining(" ")));
    }

    // ---- committed R classes: type -> name -> value, per package
    record Sym(String pkg, String type, String name, int value) {}

    static List<Sym> committedR(Path java) throws IOException {
        List<Sym> all = new ArrayList<>();
        Pattern cls = Pattern.compile("final class (\\w+)");
        Pattern fld = Pattern.compile("static (?:final )?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        for (Path f : files(java)) {
            if (!f.getFileName().toString().equals("R.java")) continue;
            String pkg = java.relativize(f.getParent()).toString().replace(File.separatorChar, '.');
            String type = null;
            for (String line : Files.readAllLines(f)) {
                Matcher c = cls.matcher(line);
                if (c.find()) { type = c.group(1); continue; }
                Matcher m = fld.matcher(line);
                if (type != null && !type.equals("styleable") && m.find())
                    all.add(new Sym(pkg, type, m.group(1), Integer.decode(m.group(2))));
            }
        }
        return all;
    }

    static final Set<String> VALUE_TAGS = Set.of("string", "color", "dimen", "style", "attr", "bool", "integer",
            "array", "string-array", "integer-array", "plurals", "drawable", "fraction");

    // what src/main/res holds: "type/name"
    static Set<String> held(Path res) throws Exception {
        Set<String> held = new HashSet<>();
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        for (Path f : files(res)) {
            String folder = f.getParent().getFileName().toString();
            String type = folder.split("-")[0];
            String file = f.getFileName().toString();
            if (type.equals("values")) {
                if (file.equals("public.xml")) continue;
                Element root = parse(f).getDocumentElement();
                NodeList n = root.getChildNodes();
                for (int i = 0; i < n.getLength(); i++) {
                    if (!(n.item(i) instanceof Element e)) continue;
                    String tag = e.getTagName(), name = e.getAttribute("name").replace('.', '_');
                    // aapt v1 makes an id of every enum and flag name
                    for (String k : List.of("enum", "flag")) {
                        NodeList en = e.getElementsByTagName(k);
                        for (int j = 0; j < en.getLength(); j++) held.add("id/" + ((Element) en.item(j)).getAttribute("name"));
                    }
                    if (tag.equals("item") && !e.getAttribute("type").isEmpty()) held.add(e.getAttribute("type") + "/" + name);
                    else if (tag.endsWith("-array")) held.add("array/" + name);
                    else if (tag.equals("declare-styleable")) {
                        NodeList at = e.getElementsByTagName("attr");
                        for (int j = 0; j < at.getLength(); j++) {
                            String an = ((Element) at.item(j)).getAttribute("name");
                            if (!an.startsWith("android:")) held.add("attr/" + an);
                        }
                    } else if (VALUE_TAGS.contains(tag)) held.add(tag + "/" + name);
                }
            } else {
                held.add(type + "/" + file.replaceAll("\\..*$", ""));
                if (file.endsWith(".xml")) {
                    Matcher m = newId.matcher(Files.readString(f));
                    while (m.find()) held.add("id/" + m.group(1));
                }
            }
        }
        return held;
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(false);
        return dbf.newDocumentBuilder().parse(f.toFile());
    }

    // ---- public: <java root> <res root> <res-dirs of AARs> <out res dir>
    static void pin(Path java, Path res, Path resDirs, Path out) throws Exception {
        Set<String> held = held(res);
        for (String dir : Files.readAllLines(resDirs)) held.addAll(held(Path.of(dir)));
        Map<String, Sym> pinned = new TreeMap<>();
        // aapt v1 keeps attr as the first type (0x7f01): the committed attr ids (0x7f04) and the anim ids that
        // would take its place cannot be pinned; no code here reads a committed attr or anim id
        for (Sym s : committedR(java))
            if (held.contains(s.type + "/" + s.name) && !s.type.equals("attr") && !s.type.equals("anim"))
                pinned.put(s.type + "/" + s.name, s);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Sym s : pinned.values()) {
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", s.type, s.name, s.value));
            if (s.type.equals("id")) ids.append("  <item type=\"id\" name=\"").append(s.name).append("\"/>\n");
        }
        write(out.resolve("values/public.xml"), pub.append("</resources>\n").toString());
        write(out.resolve("values/ids.xml"), ids.append("</resources>\n").toString());
    }

    // ---- rclasses: <aapt R.txt> <res-dirs of AARs> <aar dir> <out java> <full packages>
    static void rClasses(Path symbols, Path resDirs, Path aars, Path out, String fullPackages) throws IOException {
        List<String> app = Files.readAllLines(symbols);
        Map<String, String> byKey = new LinkedHashMap<>();
        for (String l : app) {
            String[] p = l.split(" ", 4);
            byKey.put(p[1] + "/" + p[2], l);
        }
        for (String pkg : fullPackages.split(":")) if (!pkg.isBlank()) writeR(out, pkg, app);
        for (String dir : Files.readAllLines(resDirs)) {
            Path aar = aars.resolve(Path.of(dir).getParent().getFileName().toString());
            Path rtxt = aar.resolve("R.txt");
            if (!Files.exists(rtxt)) continue;
            List<String> own = new ArrayList<>();
            for (String l : Files.readAllLines(rtxt)) {
                String[] p = l.split(" ", 4);
                if (p.length > 2 && byKey.containsKey(p[1] + "/" + p[2])) own.add(byKey.get(p[1] + "/" + p[2]));
            }
            String manifest = Files.readString(aar.resolve("AndroidManifest.xml"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            if (m.find() && !own.isEmpty()) writeR(out, m.group(1), own);
        }
    }

    static void writeR(Path out, String pkg, List<String> lines) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String l : lines) {
            String[] p = l.split(" ", 4);
            StringBuilder b = types.computeIfAbsent(p[1], k -> new StringBuilder());
            if (p[0].equals("int[]")) b.append("    public static int[] ").append(p[2]).append(" = ").append(p[3]).append(";\n");
            else b.append("    public static int ").append(p[2]).append(" = ").append(p[3]).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, b) -> src.append("  public static final class ").append(t).append(" {\n").append(b).append("  }\n"));
        write(out.resolve(pkg.replace('.', '/') + "/R.java"), src.append("}\n").toString());
    }

    // ---- bindings: <res root> <java root> <out java> <full packages>
    static final Set<String> VIEW_PKG = Set.of("View", "ViewStub", "SurfaceView", "TextureView");
    static final Pattern DB_TAG = Pattern.compile("layout/(\\w+)_0");

    record Field(String name, String type, String id, String include) {}

    static void bindings(Path res, Path java, Path out, String fullPackages) throws Exception {
        Map<String, String> importedIn = new HashMap<>();
        Pattern imp = Pattern.compile("import\\s+([\\w.]+)\\.databinding\\.(\\w+)Binding\\b");
        for (Path f : files(java)) {
            String n = f.toString();
            if (!n.endsWith(".kt") && !n.endsWith(".java")) continue;
            Matcher m = imp.matcher(Files.readString(f));
            while (m.find()) importedIn.putIfAbsent(m.group(2), m.group(1));
        }
        List<Sym> committed = committedR(java);
        Map<String, String> rOf = new HashMap<>();
        for (Sym s : committed) rOf.putIfAbsent(s.type + "/" + s.name, s.pkg);
        // the host's names first
        for (Sym s : committed) if (s.pkg.equals(HOST)) rOf.put(s.type + "/" + s.name, s.pkg);
        List<String> full = Arrays.asList(fullPackages.split(":"));
        for (Path f : files(res.resolve("layout"))) {
            if (!f.toString().endsWith(".xml")) continue;
            String layout = f.getFileName().toString().replace(".xml", "");
            String cls = camel(layout, true) + "Binding";
            String pkg = importedIn.getOrDefault(cls.substring(0, cls.length() - 7), HOST);
            java.util.function.Function<String, String> r = key -> {
                String p = rOf.get(key);
                if (p == null) p = full.contains(pkg) ? pkg : full.get(0);
                return p + ".R." + key.replace('/', '.');
            };
            Element root = parse(f).getDocumentElement();
            if (root.getTagName().equals("merge")) continue;
            List<Field> fields = new ArrayList<>();
            collect(root, fields, new HashSet<>(), importedIn);
            String rootType = viewType(root);
            String tag = root.getAttribute("android:tag");
            String src = DB_TAG.matcher(tag).matches() && tag.equals("layout/" + layout + "_0")
                    ? dataBinding(pkg, cls, layout, root, fields, r)
                    : viewBinding(pkg, cls, layout, rootType, root, fields, r);
            String[] parts = src.split("\u0000");
            write(out.resolve(pkg.replace('.', '/') + "/databinding/" + cls + ".java"), parts[0]);
            if (parts.length > 1) write(out.resolve(pkg.replace('.', '/') + "/databinding/" + cls + "Impl.java"), parts[1]);
        }
    }

    static void collect(Element e, List<Field> fields, Set<String> seen, Map<String, String> importedIn) {
        String id = e.getAttribute("android:id");
        if (id.startsWith("@+id/") || id.startsWith("@id/")) {
            String name = id.substring(id.indexOf('/') + 1);
            if (seen.add(name)) {
                String include = null, type = viewType(e);
                if (e.getTagName().equals("include")) {
                    String inc = e.getAttribute("layout").replace("@layout/", "");
                    String c = camel(inc, true);
                    include = importedIn.getOrDefault(c, HOST) + ".databinding." + c + "Binding";
                    type = include;
                }
                fields.add(new Field(camel(name, false), type, name, include));
            }
        }
        NodeList n = e.getChildNodes();
        for (int i = 0; i < n.getLength(); i++)
            if (n.item(i) instanceof Element c) collect(c, fields, seen, importedIn);
    }

    static String viewType(Element e) {
        String t = e.getTagName();
        if (t.equals("view")) t = e.getAttribute("class");
        if (t.contains(".")) return t;
        if (VIEW_PKG.contains(t)) return "android.view." + t;
        if (t.equals("WebView")) return "android.webkit.WebView";
        if (t.equals("include") || t.equals("fragment")) return "android.view.View";
        return "android.widget." + t;
    }

    static String camel(String s, boolean upper) {
        StringBuilder b = new StringBuilder();
        boolean up = upper;
        for (char c : s.toCharArray()) {
            if (c == '_') { up = true; continue; }
            b.append(up ? Character.toUpperCase(c) : c);
            up = false;
        }
        return b.toString();
    }

    static String viewBinding(String pkg, String cls, String layout, String rootType, Element root, List<Field> fields,
                              java.util.function.Function<String, String> r) {
        StringBuilder s = new StringBuilder("package " + pkg + ".databinding;\n\n");
        s.append("import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n");
        s.append("import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\nimport androidx.viewbinding.ViewBinding;\n\n");
        s.append("public final class ").append(cls).append(" implements ViewBinding {\n");
        s.append("  @NonNull private final ").append(rootType).append(" rootView;\n");
        for (Field f : fields) s.append("  @NonNull public final ").append(f.type).append(' ').append(f.name).append(";\n");
        s.append("\n  private ").append(cls).append("(@NonNull ").append(rootType).append(" rootView");
        for (Field f : fields) s.append(", @NonNull ").append(f.type).append(' ').append(f.name);
        s.append(") {\n    this.rootView = rootView;\n");
        for (Field f : fields) s.append("    this.").append(f.name).append(" = ").append(f.name).append(";\n");
        s.append("  }\n\n  @Override @NonNull public ").append(rootType).append(" getRoot() { return rootView; }\n\n");
        s.append("  @NonNull public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater) {\n")
                .append("    return inflate(inflater, null, false);\n  }\n\n");
        s.append("  @NonNull public static ").append(cls)
                .append(" inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {\n")
                .append("    View root = inflater.inflate(").append(r.apply("layout/" + layout)).append(", parent, false);\n")
                .append("    if (attachToParent) parent.addView(root);\n    return bind(root);\n  }\n\n");
        s.append("  @NonNull public static ").append(cls).append(" bind(@NonNull View rootView) {\n");
        String rootId = root.getAttribute("android:id");
        for (Field f : fields) {
            String id = r.apply("id/" + f.id);
            boolean isRoot = rootId.endsWith("/" + f.id);
            String find = isRoot ? "rootView" : "rootView.findViewById(" + id + ")";
            s.append("    View ").append(f.name).append("View = ").append(find).append(";\n");
            s.append("    if (").append(f.name).append("View == null) throw new NullPointerException(\"Missing required view with ID: \" + rootView.getResources().getResourceName(")
                    .append(id).append("));\n");
            if (f.include != null) s.append("    ").append(f.type).append(' ').append(f.name).append(" = ").append(f.type).append(".bind(").append(f.name).append("View);\n");
            else s.append("    ").append(f.type).append(' ').append(f.name).append(" = (").append(f.type).append(") ").append(f.name).append("View;\n");
        }
        s.append("    return new ").append(cls).append("((").append(rootType).append(") rootView");
        for (Field f : fields) s.append(", ").append(f.name);
        s.append(");\n  }\n}\n");
        return s.toString();
    }

    static String dataBinding(String pkg, String cls, String layout, Element root, List<Field> fields,
                              java.util.function.Function<String, String> r) throws IOException {
        StringBuilder s = new StringBuilder("package " + pkg + ".databinding;\n\n");
        s.append("import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n");
        s.append("import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n");
        s.append("import androidx.databinding.DataBindingUtil;\nimport androidx.databinding.ViewDataBinding;\n\n");
        s.append("public abstract class ").append(cls).append(" extends ViewDataBinding {\n");
        for (Field f : fields) s.append("  @NonNull public final ").append(f.type).append(' ').append(f.name).append(";\n");
        s.append("\n  protected ").append(cls).append("(Object _bindingComponent, View _root, int _localFieldCount");
        for (Field f : fields) s.append(", ").append(f.type).append(' ').append(f.name);
        s.append(") {\n    super(_bindingComponent, _root, _localFieldCount);\n");
        for (Field f : fields) s.append("    this.").append(f.name).append(" = ").append(f.name).append(";\n");
        s.append("  }\n\n");
        s.append("  @NonNull public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {\n")
                .append("    return DataBindingUtil.inflate(inflater, ").append(r.apply("layout/" + layout)).append(", root, attachToRoot);\n  }\n\n");
        s.append("  @NonNull public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater) {\n")
                .append("    return inflate(inflater, null, false);\n  }\n\n");
        s.append("  public static ").append(cls).append(" bind(@NonNull View view) {\n    return DataBindingUtil.bind(view);\n  }\n}\n");

        // the Impl that DataBinderMapperImpl constructs
        String impl = cls + "Impl";
        String rootId = root.getAttribute("android:id");
        StringBuilder m = new StringBuilder("package " + pkg + ".databinding;\n\n");
        m.append("import android.util.SparseIntArray;\nimport android.view.View;\nimport androidx.annotation.NonNull;\n");
        m.append("import androidx.annotation.Nullable;\nimport androidx.databinding.DataBindingComponent;\nimport androidx.databinding.ViewDataBinding;\n\n");
        m.append("public class ").append(impl).append(" extends ").append(cls).append(" {\n");
        m.append("  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;\n");
        m.append("  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();\n");
        int index = 1;
        List<String> args = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        for (Field f : fields) {
            if (rootId.endsWith("/" + f.id)) { args.add("(" + f.type + ") bindings[0]"); continue; }
            ids.append("    sViewsWithIds.put(").append(r.apply("id/" + f.id)).append(", ").append(index).append(");\n");
            args.add("(" + f.type + ") bindings[" + index++ + "]");
        }
        m.append("  static {\n").append(ids).append("  }\n");
        m.append("  private long mDirtyFlags = -1;\n\n");
        m.append("  public ").append(impl).append("(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {\n")
                .append("    this(bindingComponent, root, mapBindings(bindingComponent, root, ").append(index).append(", sIncludes, sViewsWithIds));\n  }\n\n");
        m.append("  private ").append(impl).append("(DataBindingComponent bindingComponent, View root, Object[] bindings) {\n")
                .append("    super(bindingComponent, root, 0");
        for (String a : args) m.append(", ").append(a);
        m.append(");\n    ((View) bindings[0]).setTag(null);\n    setRootTag(root);\n    invalidateAll();\n  }\n\n");
        m.append("  @Override public void invalidateAll() {\n    synchronized (this) { mDirtyFlags = 0x1L; }\n    requestRebind();\n  }\n\n");
        m.append("  @Override public boolean hasPendingBindings() {\n    synchronized (this) { return mDirtyFlags != 0; }\n  }\n\n");
        m.append("  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }\n\n");
        m.append("  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }\n\n");
        m.append("  @Override protected void executeBindings() {\n    synchronized (this) { mDirtyFlags = 0; }\n  }\n}\n");
        return s + "\u0000" + m;
    }
}
