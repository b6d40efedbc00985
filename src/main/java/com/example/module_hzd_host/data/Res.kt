/*
 * Holds the fixed data the host module builds its screens from: category labels, icon resource ids
 * paired with labels, lists of titled entries each with an image URL and a code string, and pools
 * of names and head images. Every value is a top-level mutableListOf, so all code in the process
 * shares one instance of each list, and any change made through it is seen everywhere. Nothing
 * here is computed, and each list keeps the order written.
 */
package com.example.module_hzd_host.data

import com.example.module_hzd_host.R

/**
 * Seven labels ending with "无分类". The last five are the same labels, in the same order, that
 * tablist pairs with icons, so tablist's labels equal this list with its first two entries
 * dropped.
 */
val  colortablist = mutableListOf(
    "上装","下装","鞋子","内衣","包包","配饰","无分类"
)
/**
 * Each Pair joins an R.mipmap drawable id (first) to a label (second). The ids come from the
 * generated R class, so removing or renaming an image breaks the build rather than failing at run
 * time.
 */
val tablist = mutableListOf<Pair<Int,String>>(
    R.mipmap.a_sy_11 to "鞋子",
    R.mipmap.a_sy_10 to "内衣",
    R.mipmap.a_sy_9 to "包包",
    R.mipmap.a_sy_2 to "配饰",
    R.mipmap.a_sy_1 to "无分类"
)
/**
 * Each Triple holds two R.mipmap ids and a label. Its seven labels match cdtablist2 one for one in
 * the same order, so for example index 3 in either list refers to "运动".
 */
val cdtablist = mutableListOf<Triple<Int,Int,String>>(
    Triple(R.mipmap.a_wdcd_1,R.mipmap.a_wdcd_7,"工作"),
    Triple(R.mipmap.a_wdcd_8,R.mipmap.a_wdcd_2,"休闲"),
    Triple(R.mipmap.a_wdcd_9,R.mipmap.a_wdcd_3,"派对"),
    Triple(R.mipmap.a_wdcd_10,R.mipmap.a_wdcd_4,"运动"),
    Triple(R.mipmap.a_wdcd_11,R.mipmap.a_wdcd_5,"度假"),
    Triple(R.mipmap.a_wdcd_12,R.mipmap.a_wdcd_6,"约会"),
    Triple(R.mipmap.a_wdcd_13,R.mipmap.a_wdcd_14,"无分类")
)
/**
 * Plain-string copy of cdtablist's labels. Editing one list without the other breaks the index
 * match between them.
 */
val cdtablist2 = mutableListOf(
    "工作","休闲","派对","运动","度假","约会","无分类"
)

/**
 * Each Triple is title, image URL and code string, with thirteen entries. The entry "日常穿搭如何配色"
 * also appears in shipinglist with the same URL and code.
 */
val tuijianlist = mutableListOf<Triple<String, String,String>>(
    Triple("【7招穿搭速成】你的穿搭问题到底出在哪？", "https://i0.hdslb.com/bfs/archive/99aaf25047036faa15abf4a8f7e400878aad6ea3.jpg","BV1oC4y1s7eM"),
    Triple("时尚穿搭大师课", "https://i1.hdslb.com/bfs/archive/357c5fe66020140ce4d634d69bfe739feeec0572.png","BV1nf4y1t7gS"),
    Triple("穿衣搭配课堂", "https://i2.hdslb.com/bfs/archive/01923dfb5df0cb900bd354ab31053716c52f382e.png","BV1Aq4y1x7s2"),
    Triple("学气质穿搭", "https://i0.hdslb.com/bfs/archive/1a02bbd403a4ba789226dda3f6868f6836411017.jpg","BV1rW411r7pw"),
    Triple("如何快速改善你现在的穿搭", "https://i2.hdslb.com/bfs/archive/a9726c9ef58fbcf7a2443f2a7c11d7acbd49a4e9.jpg","BV15C4y1R7R3"),
    Triple("男生穿搭技巧", "https://i1.hdslb.com/bfs/archive/7485d41d1d9d3b778745ccf11550c324d1229b30.png","BV1EX4y1E7MC"),
    Triple("如何摆脱路人感", "https://i2.hdslb.com/bfs/archive/230ebdc454666b754fad8afc745d66af23200f87.jpg","BV1Z9XWYBEB7"),
    Triple("提高审美", "https://i1.hdslb.com/bfs/archive/3e59d9b19bab2a46f36311577f223119ee7f50a7.jpg","BV1Fg4y1m7fU"),
    Triple("衣橱配色法则", "https://i2.hdslb.com/bfs/archive/da2b75c624124b2752f52847e357f24854e7cf16.jpg","BV11L4y1b7k1"),
    Triple("T恤穿搭技巧", "https://i1.hdslb.com/bfs/archive/7c5cd0470583af694498b6765ff14326c6e837e6.jpg","BV1cpXCYaEgW"),
    Triple("日常穿搭如何配色", "https://i1.hdslb.com/bfs/archive/2cda1fd380f25e31fb3a03d5157c4757a40e133e.jpg","BV13r4y187sH"),
    Triple("40套秋冬搭配手册", "https://i0.hdslb.com/bfs/archive/e7fafd9db62c799a33e266282a2c7ff716e10a84.jpg","BV1sjsgzUEFq"),
    Triple("穿搭理论干货1", "https://i1.hdslb.com/bfs/archive/2ce44c3d79c1211d0b644e9b2b5e516557331a93.jpg","BV1344y177Jv"),
)
/**
 * Uses the same Triple layout as tuijianlist (title, image URL, code string) and has twelve
 * entries. The blank line before the closing parenthesis follows a trailing comma, which Kotlin
 * accepts.
 */
val shishanglist = mutableListOf<Triple<String, String,String>>(
    Triple("12堂气质女人的速成穿搭课", "https://i0.hdslb.com/bfs/archive/f0ac24966a0d7cb8c78f3e8280cd02354a82529a.png","BV1RG411x7cJ"),
    Triple("3招培养时尚感觉", "https://i1.hdslb.com/bfs/archive/f63a39731f9d1216019ebaaac9b26b8d84a78bdb.jpg","BV18t4y1B7bo"),
    Triple("找到自己的穿搭风格", "https://i2.hdslb.com/bfs/archive/f91275178600a6739c9436f997e024c5e4d0d9d8.jpg","BV1Yy4y117rU"),
    Triple("普通人学穿搭的第一步", "https://i0.hdslb.com/bfs/archive/fb57b0373ef25538e8cd5703b918df07647ea85a.jpg","BV1em1oYTEjv"),
    Triple("2025/26 秋冬流行趋势_女装", "https://i0.hdslb.com/bfs/archive/59491df1f5393beb1ae1bc3d6bb6fd135b228070.jpg","BV1h6nBzwEdx"),
    Triple("风格解析", "https://i1.hdslb.com/bfs/archive/63232eeff96e1936c69e2948d16cff6a873fb993.jpg","BV1BE411G7wH"),
    Triple("为什么你的穿搭不搭", "https://i1.hdslb.com/bfs/archive/1956e777b8c9339a2d2b2885de8170c50d3632d3.jpg","BV1g44y1372t"),
    Triple("夏日穿搭", "https://i1.hdslb.com/bfs/archive/f350c2cdce3a220983e2c45c448d7d20df3993c3.jpg","BV1JV411p7h3"),
    Triple("男生穿搭|穿搭技巧|穿搭灵感", "https://i1.hdslb.com/bfs/archive/cdc3240045089906e7effcaec76e1870795072dc.jpg","BV1JendzFEfs"),
    Triple("基础款的穿搭思路", "https://i2.hdslb.com/bfs/archive/bfdbb8cbbf1ec10a8767db72afcb6b5d2015ca5e.jpg","BV1JE421w7vJ"),
    Triple("知识分子风", "https://i1.hdslb.com/bfs/archive/bbec1ea4e6fba90f56d3f726f150b84c22482efb.jpg","BV1Hd4y1E75j"),
    Triple("校园穿搭", "https://i2.hdslb.com/bfs/archive/6da5af2b1787b837ba6825ca190abcc9a4cc6474.jpg","BV1qw411H7s5"),

)
/**
 * Holds twelve title, image URL and code string triples in the same layout as the two lists above.
 */
val shipinglist = mutableListOf<Triple<String, String,String>>(
    Triple("配饰搭配合辑", "https://i1.hdslb.com/bfs/archive/2f4527f14d339da4af88f2ae79740d59188e7c3f.jpg","BV1Am4y1i7nL"),
    Triple("男生配饰窍门", "https://i2.hdslb.com/bfs/archive/744bdb36db2989ed78aca21ce8b12309e4563470.jpg","BV15u411G7Mn"),
    Triple("手串搭配公式", "https://i0.hdslb.com/bfs/archive/be57653f4ce04a7b5189cce9b3458f02a7aaaca0.jpg","BV19WWhecERP"),
    Triple("男生配件合集", "https://i1.hdslb.com/bfs/archive/a4acf9e44aecd3624eab6b43dfa9e1c19ff0d37e.jpg","BV1Cs4y1y7L6"),
    Triple("配饰的重要性", "https://i1.hdslb.com/bfs/archive/550f2d2a7131842a6c6a5c67345d26ce961c0560.jpg","BV1iF411y7fz"),
    Triple("日常穿搭如何配色", "https://i1.hdslb.com/bfs/archive/2cda1fd380f25e31fb3a03d5157c4757a40e133e.jpg","BV13r4y187sH"),
    Triple("怎么根据脸型选饰品 如何搭配饰品", "https://i1.hdslb.com/bfs/archive/b29beee50e5c6afe7d058c3b52ea932003b18a24.jpg","BV17f4y1x7uc"),
    Triple("不同饰品如何搭出高级感", "https://i1.hdslb.com/bfs/archive/9489aa3ce790d58aecd11bd32a26d5660dccf77b.jpg","BV1dB4y1971P"),
    Triple("文玩配饰的搭配---禁忌和技巧", "https://i0.hdslb.com/bfs/archive/dfe7f2a95a04c364ba58c8c4614f0fb778187fb8.jpg","BV1984y1d7uZ"),
    Triple("如何根据衣服领型搭配项链", "https://i1.hdslb.com/bfs/archive/5fd41a76e9f756b2036f84b1ca1992be9b57dce4.jpg","BV1zY4y1r7R2"),
    Triple("饰品搭配公式", "https://i2.hdslb.com/bfs/archive/9218d738b52f2b71ab4539656c2c5b8a687239a5.jpg","BV1dC4y1T7t5"),
    Triple("低调但不失贵气的老钱风", "https://i2.hdslb.com/bfs/archive/2c031a892814d64792c9cef6b6ad4e76be40b7f3.jpg","BV12N41127iq"),

)
/**
 * Holds thirty display-name strings: the first twenty are Chinese and the last ten are in Latin
 * script. Any index in 0 until namelist.size lands on one of them.
 */
val namelist= mutableListOf<String>(
    "星辰大海",
    "梦里花开",
    "时光旅人",
    "风轻云淡",
    "流年似水",
    "半盏清欢",
    "墨染青衫",
    "浅笑安然",
    "月下独酌",
    "一叶知秋",
    "梧桐叶落",
    "青柠微凉",
    "薄荷微光",
    "樱花飞舞",
    "清风徐来",
    "白茶清欢",
    "南巷旧梦",
    "北街旧事",
    "西楼夜雨",
    "东篱采菊",
    "SimpleMe",
    "Dreamer",
    "Wanderer",
    "Silent",
    "Shadow",
    "Phoenix",
    "Aurora",
    "Zenith",
    "Echoes",
    "Nova",
)
/**
 * Holds eight R.mipmap ids for head images. Its size differs from namelist's thirty, so an index
 * valid for namelist is valid here only when it is below 8.
 */
val headlist= mutableListOf<Int>(
    R.mipmap.a_gj_14,
    R.mipmap.a_gj_15,
    R.mipmap.a_gj_16,
    R.mipmap.a_gj_17,
    R.mipmap.a_gj_18,
    R.mipmap.a_gj_19,
    R.mipmap.a_gj_20,
    R.mipmap.a_gj_21,

)
