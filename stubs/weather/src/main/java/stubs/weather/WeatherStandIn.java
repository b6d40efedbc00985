// Stand-in for the simple city-weather web service (GET /simpleWeather/query?city=..&key=..) that TempreatureViewModel calls.
package stubs.weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class WeatherStandIn {

    private static final String[][] KINDS = {
            {"00", "晴"}, {"01", "多云"}, {"02", "阴"}, {"03", "阵雨"}, {"07", "小雨"},
            {"08", "中雨"}, {"13", "阵雪"}, {"14", "小雪"}, {"18", "雾"}, {"53", "霾"}};
    private static final String[] DIRECTS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    private HttpServer server;

    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/simpleWeather/query", this::answer);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String city = query.getOrDefault("city", "");
        String json = city.isEmpty()
                ? "{\"reason\":\"城市名不能为空\",\"result\":null,\"error_code\":207301}"
                : "{\"reason\":\"查询成功!\",\"result\":" + result(city, LocalDate.now()) + ",\"error_code\":0}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String result(String city, LocalDate today) {
        // Every non-empty city name gets an answer built only from its string hash and the date,
        // so one city on one day always gets the same forecast, whereas the real service reports
        // actual weather.
        int seed = city.hashCode() & 0x7fffffff;
        StringBuilder future = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            LocalDate date = today.plusDays(i);
            int day = (int) ((seed + date.toEpochDay() * 7919) & 0x7fffffff);
            int low = day % 30 - 8;
            String[] kind = KINDS[day % KINDS.length];
            String[] night = KINDS[(day / 7) % KINDS.length];
            future.append(i == 0 ? "" : ",").append(String.format(
                    "{\"date\":\"%s\",\"temperature\":\"%d/%d℃\",\"weather\":\"%s\",\"wid\":{\"day\":\"%s\",\"night\":\"%s\"},\"direct\":\"%s\"}",
                    date, low, low + 4 + day % 9, kind[1], kind[0], night[0], DIRECTS[day % DIRECTS.length]));
        }
        int now = (int) ((seed + today.toEpochDay() * 7919) & 0x7fffffff);
        String[] kind = KINDS[now % KINDS.length];
        return String.format(
                "{\"city\":\"%s\",\"realtime\":{\"temperature\":\"%d\",\"humidity\":\"%d\",\"info\":\"%s\",\"wid\":\"%s\","
                        + "\"direct\":\"%s\",\"power\":\"%d级\",\"aqi\":\"%d\"},\"future\":[%s]}",
                city.replace("\\", "\\\\").replace("\"", "\\\""), now % 30 - 6, 30 + now % 66, kind[1], kind[0],
                DIRECTS[now % DIRECTS.length], 1 + now % 6, 20 + now % 160, future);
    }

    public static void main(String[] args) throws IOException {
        String base = new WeatherStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(base);
    }
}
