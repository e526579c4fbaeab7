/*
 * Downloads a remote page on a background thread, cuts one marked block out of it, reads named
 * fields from that block, and turns them into an AlertDialog. The server supplies the dialog's
 * theme, texts, colours, buttons and dismiss behaviour. show() and showAlways() put the activity
 * and its preferences in static fields and start the task. doInBackground() calls fetch() and
 * extract() to fill a NoticeResult and this task's action and version fields, and onPostExecute()
 * builds the dialog from them. Button clicks return to onClick(), which acts on each action's
 * prefix or hands the action to openLink(). Errors from every stage go through publishProgress()
 * to onProgressUpdate(), which shows them only when showErrors is set.
 */
package jp.galtenor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import jp.crypto4.StringDecoder;
import jp.crypto5.HexXorHelper;

/**
 *
 * A class for displaying Notification-Box
 *
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {
	
	/**
	 * Every string this class uses is rebuilt from this array. Each decoder call reads a slice
	 * given by a start index and a length, together with a key argument. The start indexes in the
	 * calls below are absolute positions in the array, so inserting or removing any entry shifts
	 * every later slice and changes the text those calls produce.
	 */
	private static final short stringTable[] = new short[] {
		298, 3170, 3194, 3169, 1385, 1384, 1402, 1297, 1284, 1410, 1411, 1425, 1530,
		1519, 2221, 2221, 2217, 2465, 2444, 784, 799, 789, 771, 798, 792, 789, 863, 798, 770, 863, 816, 770, 776,
		799, 786, 805, 784, 770, 794, 2200, 2229, 2217, 2217, 2221, 1673, 1685, 1685, 1681, 1883, 1882, 1864, 1827,
		1846, 1360, 1361, 1347, 1320, 1341, 2555, 2555, 2559, 309, 280, 858, 853, 863, 841, 852, 850, 863, 789, 852,
		840, 789, 890, 840, 834, 853, 856, 879, 858, 840, 848, 2531, 2510, 2514, 2514, 2518, 2552, 2532, 2532, 2528,
		1007, 1007, 1003, 3111, 3105, 3132, 3076, 3123, 3096, 3143, 3092, 3089, 3091, 3150, 3116, 3131, 3077, 3105,
		3086, 3088, 3136, 3136, 3101, 3092, 3077, 3150, 3130, 3102, 3079, 3129, 3127, 3109, 3131, 3090, 3161, 3076,
		3091, 3107, 3165, 3100, 3165, 3129, 3120, 3123, 3133, 3127, 3147, 1539, 1557, 1580, 1603, 1592, 1539, 1566,
		1581, 1552, 1586, 1560, 1570, 1563, 1580, 1565, 1556, 1615, 1570, 1593, 1603, 1539, 1588, 1556, 1608, 1610,
		1555, 1598, 1589, 1550, 1583, 1599, 1538, 1536, 1613, 1587, 1555, 1589, 1586, 1621, 1556, 1566, 1566, 1539,
		1550, 1593, 1563, 1556, 1582, 1568, 1576, 1585, 1581, 1590, 1586, 1545, 1563, 1599, 1590, 1558, 1563, 1563,
		1593, 1610, 1570, 533, 546, 537, 538, 535, 571, 562, 572, 547, 569, 514, 565, 571, 533, 541, 532, 554, 575,
		570, 576, 517, 578, 516, 547, 571, 545, 521, 587, 573, 532, 573, 514, 566, 550, 541, 566, 549, 573, 578,
		551, 539, 540, 579, 590, 2964, 2999, 3002, 3011, 2977, 2972, 2964, 3007, 3015, 3004, 2959, 3003, 3000, 2973,
		2964, 2990, 2970, 2972, 2997, 3015, 2975, 2972, 2960, 3002, 3005, 3033, 2992, 2995, 2980, 2956, 2988, 3022,
		2956, 2990, 2973, 2956, 2994, 3007, 2945, 3003, 2962, 2980, 3010, 3019, 631, 633, 623, 580, 620, 634, 532,
		610, 580, 536, 534, 527, 585, 536, 612, 634, 531, 619, 537, 628, 631, 535, 602, 633, 617, 599, 531, 598,
		530, 586, 523, 528, 529, 590, 582, 611, 624, 631, 579, 624, 613, 589, 578, 527, 629, 577, 602, 614, 622,
		611, 628, 625, 593, 597, 531, 527, 598, 527, 581, 589, 596, 531, 536, 598, 1655, 1600, 1659, 1656, 1653,
		1625, 1616, 1630, 1601, 1627, 1632, 1623, 1625, 1655, 1663, 1654, 1608, 1629, 1624, 1570, 1639, 1568, 1638,
		1601, 1625, 1603, 1643, 1577, 1631, 1654, 1631, 1632, 1620, 1604, 1663, 1620, 1607, 1631, 1568, 1605, 1657,
		1662, 1569, 1580, 1236, 1271, 1274, 1155, 1249, 1244, 1236, 1279, 1159, 1276, 1231, 1275, 1272, 1245, 1236,
		1262, 1242, 1244, 1269, 1159, 1247, 1244, 1232, 1274, 1277, 1177, 1264, 1267, 1252, 1228, 1260, 1166, 1228,
		1262, 1245, 1228, 1266, 1279, 1217, 1275, 1234, 1252, 1154, 1163, 32636, 32630, 899, -27922, 31949, 19886,
		22575, 26327, 2795, 2709, 818, 2986, 3040, 3064, 2999, 2311, 3133, 3196, 3183, 3104, 2831, 2453, 2507, 2523,
		2441, 2441, 2438, 2455, 1091, 1053, 1037, 1089, 1899, 1858, 1799, 1799, 1796, 1908, 2684, 3248, 3324, 3250,
		3248, 3310, 3326, 3250, 3248, 3235, 3324, 3250, 2186, 2246, 2184, 2186, 2201, 2246, 2184, 526, 541, 598,
		603, 580, 524, 526, 598, 603, 580, 524, 700, 738, 754, 702, 1174, 1157, 1242, 1172, 1174, 1242, 1172, 707,
		669, 653, 705, 2094, 2099, 2122, 2067, 2110, 2113, 2103, 2060, 2080, 2105, 2079, 2097, 2074, 2122, 2125,
		2050, 2125, 2106, 2070, 2081, 2064, 2089, 2117, 2117, 274, 264, 261, 273, 342, 308, 277, 302, 329, 308, 312,
		330, 272, 296, 316, 271, 312, 269, 311, 303, 305, 282, 320, 320, 1132, 1052, 1044, 1071, 1046, 1141, 1141,
		1062, 1031, 1070, 1072, 1072, 1130, 1082, 1073, 1043, 1135, 1032, 1131, 1075, 1084, 1039, 1123, 1123, 2415,
		2402, 2410, 2407, 2404, 2412, 2397, 2414, 2425, 1348, 1331, 1327, 1401, 1399, 1397, 1353, 1322, 1386, 1380,
		1386, 1373, 1321, 1358, 1385, 1321, 1381, 1371, 1320, 1390, 1396, 1403, 1313, 1313, 2334, 2305, 2349, 2343,
		2394, 2304, 2336, 2395, 2396, 2347, 2365, 2399, 2333, 2333, 2315, 2335, 2365, 2306, 2339, 2393, 2361, 2393,
		2333, 2340, 2304, 2329, 2323, 2395, 2341, 2336, 2342, 2352, 2349, 2306, 2311, 2307, 2316, 2336, 2373, 2307,
		2349, 2337, 2343, 2391, 2256, 2286, 2239, 2239, 2302, 2288, 2259, 2243, 2239, 2258, 2243, 2296, 2258, 2301,
		2221, 2212, 2289, 2247, 2208, 2244, 2290, 2245, 2217, 2217, 2755, 2751, 2778, 2689, 2701, 2697, 2782, 2730,
		2704, 2691, 2705, 2703, 2744, 2746, 2781, 2721, 2699, 2692, 2722, 2755, 2714, 2744, 2746, 2748, 2692, 2691,
		2782, 2751, 2706, 2698, 2769, 2734, 2748, 2731, 2695, 2759, 2744, 2751, 2700, 2759, 2693, 2746, 2737, 2773,
		2740, 2793, 2742, 2738, 2741, 2767, 2804, 2772, 2755, 2808, 2802, 2799, 2768, 2791, 2784, 2795, 2757, 2788,
		2795, 2771, 2784, 2806, 2748, 2748, 2490, 2443, 2505, 2448, 2487, 2488, 2504, 2444, 2494, 2479, 2516, 2488,
		2478, 2442, 2454, 2450, 2473, 2450, 2448, 2490, 2498, 2460, 2502, 2502, 3181, 3179, 3164, 3161, 3100, 3181,
		3149, 3139, 3179, 3154, 3147, 3143, 3103, 3139, 3098, 3088, 3089, 3197, 3195, 3170, 3096, 3177, 3093, 3093,
		1433, 1437, 1504, 1533, 1450, 1419, 1530, 1429, 1504, 1438, 1431, 1409, 1469, 1526, 1442, 1527, 1535, 1466,
		1429, 1419, 1461, 1448, 1522, 1522, 2810, 2757, 2764, 2780, 2761, 2797, 2791, 2788, 2752, 2692, 2805, 2779,
		2717, 2794, 2791, 2765, 2716, 2798, 2815, 2781, 2765, 2814, 2706, 2706, 1795, 1899, 1915, 1863, 1883, 1856,
		1890, 1873, 1793, 1908, 1865, 1792, 1795, 1916, 1798, 1881, 1892, 1862, 1803, 1867, 1878, 1911, 1866, 1918,
		1909, 1861, 1877, 1879, 1888, 1793, 1867, 1793, 1912, 1888, 1820, 1886, 1858, 1906, 1795, 1912, 1798, 1890,
		1876, 1806, 2855, 2925, 2861, 2938, 2905, 2898, 2932, 2884, 2860, 2912, 2927, 2895, 2924, 2924, 2928, 2929,
		2861, 2895, 2903, 2940, 2855, 2927, 2911, 2912, 2893, 2885, 2909, 2898, 2936, 2882, 2851, 2885, 2853, 2905,
		2848, 2935, 2874, 2938, 2938, 2924, 2943, 2930, 2942, 2856, 2742, 2699, 2742, 2725, 2801, 2699, 2703, 2708,
		2698, 2710, 2803, 2733, 2732, 2703, 2750, 2806, 2695, 2703, 2732, 2710, 2748, 2799, 2695, 2726, 2709, 2722,
		2704, 2812, 2693, 2707, 2704, 2741, 2688, 2802, 2800, 2700, 2718, 2722, 2734, 2736, 2732, 2690, 2727, 2809,
		433, 481, 389, 385, 422, 444, 429, 402, 387, 385, 423, 384, 504, 480, 431, 417, 508, 446, 441, 442, 409,
		390, 490, 490, 1322, 1284, 1372, 1344, 1307, 1366, 1340, 1306, 1368, 1340, 1286, 1371, 1302, 1373, 1372,
		1336, 1375, 1370, 1284, 1303, 1288, 1319, 1310, 1303, 1306, 1307, 1334, 1374, 1326, 1319, 1371, 1310, 1287,
		1284, 1303, 1301, 1343, 1312, 1326, 1286, 1320, 1372, 1322, 1362, 3004, 3028, 2957, 2953, 2995, 2994, 2990,
		3029, 2983, 3026, 2983, 2965, 2966, 3037, 2982, 2944, 2959, 2988, 2953, 2986, 3004, 3006, 2949, 3005, 2983,
		3006, 2954, 2989, 3024, 3037, 2997, 2952, 2947, 3004, 3030, 2967, 3023, 2964, 2981, 3028, 3029, 3031, 2959,
		3033, 551, 554, 553, 541, 596, 559, 553, 546, 551, 519, 605, 535, 551, 520, 601, 517, 582, 513, 541, 523,
		607, 551, 601, 605, 540, 547, 537, 597, 558, 571, 554, 565, 573, 552, 582, 550, 543, 524, 605, 565, 565,
		578, 544, 592, 995, 1002, 1010, 1013, 981, 984, 985, 1000, 994, 1014, 1001, 1017, 943, 1018, 961, 977, 971,
		1000, 995, 940, 1003, 1020, 934, 934, 2569, 2562, 2614, 2620, 2581, 2585, 2663, 2584, 2613, 2664, 2619,
		2603, 2593, 2661, 2567, 2617, 2613, 2566, 2562, 2565, 2600, 2657, 2560, 2591, 2576, 2618, 2586, 2568, 2581,
		2579, 2586, 2615, 2615, 2664, 2661, 2611, 2587, 2623, 2610, 2588, 2587, 2564, 2584, 2668, 1361, 1399, 1364,
		1390, 1359, 1326, 1365, 1405, 1384, 1350, 1395, 1350, 1361, 1386, 1332, 1333, 1335, 1356, 1331, 1348, 1335,
		1385, 1326, 1341, 1373, 1375, 1384, 1382, 1372, 1344, 1392, 1375, 1351, 1351, 1389, 1375, 1407, 1395, 1384,
		1353, 1352, 1367, 1341, 1336, 2294, 2270, 2242, 2177, 2256, 2275, 2181, 2278, 2253, 2207, 2203, 2270, 2275,
		2189, 2181, 2270, 2288, 2241, 2277, 2270, 2286, 2298, 2264, 2270, 2295, 2262, 2203, 2254, 2241, 2267, 2242,
		2286, 2266, 2261, 2268, 2179, 2297, 2188, 2276, 2182, 2203, 2207, 2273, 2185, 1889, 1884, 1883, 1881, 1898,
		1883, 1904, 1914, 1858, 1919, 1883, 1891, 1895, 1895, 1848, 1829, 1885, 1910, 1885, 1890, 1916, 1858, 1838,
		1838, 3055, 3020, 3013, 3004, 3009, 3062, 3015, 3004, 3007, 3007, 3032, 3048, 3018, 3068, 3068, 3043, 3037,
		3065, 3005, 3038, 3048, 3049, 2995, 2995, 1998, 2029, 2020, 1949, 2016, 2007, 2022, 1949, 1950, 1950, 2041,
		1993, 2027, 2013, 2013, 1986, 2044, 2008, 1948, 2047, 1993, 1992, 1938, 1938, 1691, 1720, 1713, 1736, 1717,
		1666, 1715, 1736, 1739, 1739, 1708, 1692, 1726, 1672, 1672, 1687, 1705, 1677, 1737, 1706, 1692, 1693, 1735,
		1735, 1632, 1660, 1660, 1644, 1661, 1636, 1591, 1570, 1570, 1646, 1644, 1663, 1641, 1570, 1662, 1637, 1634,
		1658, 1618, 1661, 1662, 1633, 1646, 1644, 1663, 1641, 1586, 1662, 1663, 1646, 1618, 1657, 1652, 1661, 1640,
		1584, 1636, 1635, 1657, 1640, 1663, 1635, 1644, 1633, 1579, 1662, 1634, 1656, 1663, 1646, 1640, 1584, 1662,
		1637, 1644, 1663, 1640, 1646, 1644, 1663, 1641, 1579, 1659, 1640, 1663, 1662, 1636, 1634, 1635, 1584, 1596,
		1579, 1656, 1636, 1635, 1584, 2493, 2482, 2488, 2478, 2483, 2485, 2488, 2546, 2485, 2482, 2472, 2489, 2482,
		2472, 2546, 2493, 2495, 2472, 2485, 2483, 2482, 2546, 2442, 2453, 2457, 2443, 1330, 1304, 1303, 1398, 1335,
		1297, 1311, 1303, 1328, 1380, 1391, 1390, 1335, 1386, 1294, 1327, 1336, 1322, 1323, 1291, 1308, 1294, 1338,
		1292, 1330, 1387, 1385, 1324, 1337, 1324, 1331, 1322, 1285, 1337, 1290, 1398, 1388, 1329, 1301, 1398, 1328,
		1331, 1300, 1376, 3155, 3147, 3168, 3181, 3169, 3160, 3153, 3168, 3150, 3159, 3188, 3182, 3140, 3157, 3183,
		3157, 3155, 3122, 3130, 3144, 3183, 3189, 3135, 3135, 2842, 2873, 2864, 2889, 2868, 2819, 2866, 2889, 2890,
		2890, 2861, 2845, 2879, 2825, 2825, 2838, 2856, 2828, 2888, 2859, 2845, 2844, 2886, 2886, 270, 301, 292,
		349, 288, 279, 294, 349, 350, 350, 313, 265, 299, 285, 285, 258, 316, 280, 348, 319, 265, 264, 338, 338,
		2367, 2332, 2325, 2412, 2321, 2342, 2327, 2412, 2415, 2415, 2312, 2360, 2330, 2348, 2348, 2355, 2317, 2345,
		2413, 2318, 2360, 2361, 2403, 2403, 870, 890, 890, 874, 891, 866, 817, 804, 804, 872, 874, 889, 879, 804,
		888, 867, 868, 892, 852, 891, 888, 871, 872, 874, 889, 879, 820, 888, 889, 872, 852, 895, 882, 891, 878,
		822, 866, 869, 895, 878, 889, 869, 874, 871, 813, 893, 878, 889, 888, 866, 868, 869, 822, 826, 813, 894,
		866, 869, 822, 373, 304, 306, 289, 311, 268, 295, 298, 291, 310, 366, 308, 289, 316, 294, 291, 373, 288,
		316, 294, 289, 304, 310, 366, 290, 289, 304, 316, 311, 310, 3103, 3088, 3098, 3084, 3089, 3095, 3098, 3152,
		3095, 3088, 3082, 3099, 3088, 3082, 3152, 3103, 3101, 3082, 3095, 3089, 3088, 3152, 3112, 3127, 3131, 3113,
		2041, 2003, 2012, 1981, 2044, 2010, 2004, 2012, 2043, 1967, 1956, 1957, 2044, 1953, 1989, 2020, 2035, 2017,
		2016, 1984, 2007, 1989, 2033, 1991, 2041, 1952, 1954, 2023, 2034, 2023, 2040, 2017, 1998, 2034, 1985, 1981,
		1959, 2042, 2014, 1981, 2043, 2040, 2015, 1963, 346, 346, 262, 266, 343, 278, 296, 296, 289, 268, 310, 297,
		304, 272, 305, 299, 275, 271, 298, 290, 289, 260, 350, 350, 696, 667, 658, 747, 662, 673, 656, 747, 744,
		744, 655, 703, 669, 683, 683, 692, 650, 686, 746, 649, 703, 702, 740, 740, 3143, 3172, 3181, 3092, 3177,
		3166, 3183, 3092, 3095, 3095, 3184, 3136, 3170, 3156, 3156, 3147, 3189, 3153, 3093, 3190, 3136, 3137, 3099,
		3099, 1159, 1188, 1197, 1236, 1193, 1182, 1199, 1236, 1239, 1239, 1200, 1152, 1186, 1172, 1172, 1163, 1205,
		1169, 1237, 1206, 1152, 1153, 1243, 1243, 280, 260, 260, 258, 261, 276, 335, 346, 346, 284, 280, 346, 278,
		285, 276, 257, 330, 278, 285, 276, 257, 298, 257, 268, 261, 272, 328, 258, 261, 276, 339, 256, 284, 283,
		328, 2029, 1981, 1966, 1977, 1976, 1954, 1956, 1957, 2038, 2042, 2029, 1976, 1977, 1960, 1940, 1983, 1970,
		1979, 1966, 2038, 1980, 1966, 1961, 886, 889, 883, 869, 888, 894, 883, 825, 894, 889, 867, 882, 889, 867,
		825, 886, 884, 867, 894, 888, 889, 825, 833, 862, 850, 832, 1715, 1689, 1686, 1783, 1718, 1680, 1694, 1686,
		1713, 1765, 1774, 1775, 1718, 1771, 1679, 1710, 1721, 1707, 1706, 1674, 1693, 1679, 1723, 1677, 1715, 1770,
		1768, 1709, 1720, 1709, 1714, 1707, 1668, 1720, 1675, 1783, 1773, 1712, 1684, 1783, 1713, 1714, 1685, 1761,
		1523, 1505, 1512, 1511, 1509, 1425, 1524, 1482, 1495, 1483, 1515, 1486, 1474, 1472, 1520, 1515, 1506, 1426,
		2891, 2883, 2903, 2907, 351, 322, 264, 330, 256, 320, 330, 307, 1779, 1778, 1760, 1675, 1694, 3165, 3161,
		3151, 2554, 2558, 2536, 2452, 2552, 2553, 2552, 2452, 2539, 2544, 2552, 2536, 2446, 2539, 2522, 2527, 2527,
		2514, 2517, 2524, 575, 596, 580, 588, 600, 587, 548, 598, 576, 574, 593, 581, 593, 580, 524, 544, 317, 316,
		302, 325, 336, 13538, 14819, 15563, 3308, 12892, 1048, 1050, 1035, 965, 995, 1013, 994, 957, 977, 1015,
		1013, 1022, 996, 691, 657, 644, 663, 658, 658, 671, 721, 715, 720, 718, 734, 726, 663, 686, 662, 657, 656,
		667, 709, 734, 683, 709, 734, 701, 686, 683, 734, 663, 686, 662, 657, 656, 667, 734, 689, 685, 734, 714,
		673, 718, 734, 658, 663, 661, 667, 734, 691, 671, 669, 734, 689, 685, 734, 678, 709, 734, 667, 656, 723,
		651, 653, 727, 734, 703, 654, 654, 658, 667, 681, 667, 668, 693, 663, 650, 721, 715, 717, 716, 720, 711,
		734, 726, 693, 694, 682, 691, 690, 722, 734, 658, 663, 661, 667, 734, 697, 667, 669, 661, 657, 727, 734,
		680, 667, 652, 653, 663, 657, 656, 721, 714, 720, 718, 720, 715, 734, 691, 657, 668, 663, 658, 667, 721,
		710, 703, 716, 711, 717, 734, 685, 671, 664, 671, 652, 663, 721, 712, 715, 717, 719, 720, 716, 716, 720,
		713, 1851, 1850, 1832, 1859, 1878, 1025, 1052, 1065, 1130, 1036, 1026, 1025, 1036, 1040, 1059, 1058, 1130,
		1085, 1140, 1130, 1048, 1064, 1073, 1079, 1128, 1131, 1050, 1126, 1126, 800, 798, 805, 802, 826, 804, 803,
		810, 1353, 1346, 1400, 1360, 1370, 1365, 1364, 1364, 1369, 1366, 1348, 1402, 1377, 1364, 1327, 1391, 1335,
		1323, 1362, 1346, 1383, 1361, 1341, 1341, 443, 402, 447, 400, 391, 415, 423, 412, 397, 455, 439, 441, 438,
		435, 387, 454, 410, 419, 410, 435, 407, 402, 456, 456, 1010, 977, 984, 929, 988, 1003, 986, 929, 930, 930,
		965, 1013, 983, 993, 993, 1022, 960, 996, 928, 963, 1013, 1012, 942, 942, 1809, 1842, 1851, 1858, 1855,
		1800, 1849, 1858, 1857, 1857, 1830, 1814, 1844, 1794, 1794, 1821, 1827, 1799, 1859, 1824, 1814, 1815, 1869,
		1869, 3015, 3018, 3010, 3023, 3020, 3012, 3061, 3014, 3025, 1134, 1104, 1131, 1132, 1140, 1130, 1133, 1124,
		1403, 1383, 1395, 1365, 1292, 1363, 1388, 1375, 1388, 1398, 1286, 1404, 1389, 1390, 1351, 1396, 1394, 1367,
		1400, 1397, 1286, 1407, 1283, 1283, 1117, 1150, 1143, 1038, 1139, 1092, 1141, 1038, 1037, 1037, 1130, 1114,
		1144, 1102, 1102, 1105, 1135, 1099, 1039, 1132, 1114, 1115, 1025, 1025, 730, 761, 752, 649, 756, 707, 754,
		649, 650, 650, 749, 733, 767, 713, 713, 726, 744, 716, 648, 747, 733, 732, 646, 646, 2378, 2409, 2400, 2329,
		2404, 2387, 2402, 2329, 2330, 2330, 2429, 2381, 2415, 2393, 2393, 2374, 2424, 2396, 2328, 2427, 2381, 2380,
		2326, 2326, 1770, 1776, 1767, 1764, 1727, 2106, 2101, 2111, 2089, 2100, 2098, 2111, 2165, 2098, 2101, 2095,
		2110, 2101, 2095, 2165, 2106, 2104, 2095, 2098, 2100, 2101, 2165, 2061, 2066, 2078, 2060, 2741, 2729, 1408,
		1427, 1501, 1410, 2244, 2279, 2286, 2199, 2282, 2269, 2284, 2199, 2196, 2196, 2291, 2243, 2273, 2263, 2263,
		2248, 2294, 2258, 2198, 2293, 2243, 2242, 2200, 2200, 2658, 2658, 3093, 3093, 2899, 2894, 2939, 2872, 2910,
		2896, 2899, 2910, 2882, 2929, 2928, 2872, 2927, 2854, 2872, 2890, 2938, 2915, 2917, 2874, 2873, 2888, 2868,
		2868, 711, 761, 706, 709, 733, 707, 708, 717, 2598, 2605, 2583, 2623, 2613, 2618, 2619, 2619, 2614, 2617,
		2603, 2581, 2574, 2619, 2624, 2560, 2648, 2628, 2621, 2605, 2568, 2622, 2642, 2642, 1661, 1620, 1657, 1622,
		1601, 1625, 1633, 1626, 1611, 1537, 1649, 1663, 1648, 1653, 1605, 1536, 1628, 1637, 1628, 1653, 1617, 1620,
		1550, 1550, 1467, 1432, 1425, 1512, 1429, 1442, 1427, 1512, 1515, 1515, 1420, 1468, 1438, 1448, 1448, 1463,
		1417, 1453, 1513, 1418, 1468, 1469, 1511, 1511, 2481, 2450, 2459, 2530, 2463, 2472, 2457, 2530, 2529, 2529,
		2438, 2486, 2452, 2466, 2466, 2493, 2435, 2471, 2531, 2432, 2486, 2487, 2541, 2541, 688, 701, 693, 696, 699,
		691, 642, 689, 678, 1249, 1247, 1252, 1251, 1275, 1253, 1250, 1259, 2460, 2432, 2452, 2482, 2539, 2484,
		2443, 2488, 2443, 2449, 2529, 2459, 2442, 2441, 2464, 2451, 2453, 2480, 2463, 2450, 2529, 2456, 2532, 2532,
		1897, 1866, 1859, 1850, 1863, 1904, 1857, 1850, 1849, 1849, 1886, 1902, 1868, 1914, 1914, 1893, 1883, 1919,
		1851, 1880, 1902, 1903, 1845, 1845, 2176, 2211, 2218, 2259, 2222, 2201, 2216, 2259, 2256, 2256, 2231, 2183,
		2213, 2195, 2195, 2188, 2226, 2198, 2258, 2225, 2183, 2182, 2268, 2268, 1003, 968, 961, 952, 965, 1010, 963,
		952, 955, 955, 988, 1004, 974, 1016, 1016, 999, 985, 1021, 953, 986, 1004, 1005, 951, 951, 648, 658, 645,
		646, 733, 1102, 1089, 1099, 1117, 1088, 1094, 1099, 1025, 1094, 1089, 1115, 1098, 1089, 1115, 1025, 1102,
		1100, 1115, 1094, 1088, 1089, 1025, 1145, 1126, 1130, 1144, 1433, 1413, 2978, 2993, 3071, 2976, 909, 942,
		935, 990, 931, 916, 933, 990, 989, 989, 954, 906, 936, 926, 926, 897, 959, 923, 991, 956, 906, 907, 977,
		977, 3265, 3265, 2363, 2363, 3080, 3093, 3104, 3171, 3077, 3083, 3080, 3077, 3097, 3114, 3115, 3171, 3124,
		3197, 3171, 3089, 3105, 3128, 3134, 3169, 3170, 3091, 3183, 3183, 2355, 2317, 2358, 2353, 2345, 2359, 2352,
		2361, 2082, 2089, 2067, 2107, 2097, 2110, 2111, 2111, 2098, 2109, 2095, 2065, 2058, 2111, 2116, 2052, 2140,
		2112, 2105, 2089, 2060, 2106, 2134, 2134, 3036, 3061, 3032, 3063, 3040, 3064, 3008, 3067, 3050, 2976, 3024,
		3038, 3025, 3028, 3044, 2977, 3069, 3012, 3069, 3028, 3056, 3061, 2991, 2991, 1709, 1678, 1671, 1790, 1667,
		1716, 1669, 1790, 1789, 1789, 1690, 1706, 1672, 1726, 1726, 1697, 1695, 1723, 1791, 1692, 1706, 1707, 1777,
		1777, 1689, 1722, 1715, 1738, 1719, 1664, 1713, 1738, 1737, 1737, 1710, 1694, 1724, 1674, 1674, 1685, 1707,
		1679, 1739, 1704, 1694, 1695, 1733, 1733, 1801, 1796, 1804, 1793, 1794, 1802, 1851, 1800, 1823, 2899, 2925,
		2902, 2897, 2889, 2903, 2896, 2905, 2962, 2958, 2970, 3004, 3045, 3002, 2949, 2998, 2949, 2975, 3055, 2965,
		2948, 2951, 2990, 2973, 2971, 3006, 2961, 2972, 3055, 2966, 3050, 3050, 1577, 1546, 1539, 1658, 1543, 1584,
		1537, 1658, 1657, 1657, 1566, 1582, 1548, 1594, 1594, 1573, 1563, 1599, 1659, 1560, 1582, 1583, 1653, 1653,
		1673, 1706, 1699, 1754, 1703, 1680, 1697, 1754, 1753, 1753, 1726, 1678, 1708, 1690, 1690, 1669, 1723, 1695,
		1755, 1720, 1678, 1679, 1749, 1749, 1679, 1708, 1701, 1756, 1697, 1686, 1703, 1756, 1759, 1759, 1720, 1672,
		1706, 1692, 1692, 1667, 1725, 1689, 1757, 1726, 1672, 1673, 1747, 1747, 2155, 2161, 2150, 2149, 2110, 792,
		791, 797, 779, 790, 784, 797, 855, 784, 791, 781, 796, 791, 781, 855, 792, 794, 781, 784, 790, 791, 855,
		815, 816, 828, 814, 1869, 1873, 1549, 1566, 1616, 1551, 2881, 2914, 2923, 2834, 2927, 2904, 2921, 2834,
		2833, 2833, 2934, 2886, 2916, 2898, 2898, 2893, 2931, 2903, 2835, 2928, 2886, 2887, 2845, 2845, 1849, 1849,
		1554, 1554, 21787, 24213, 3162, 3186, 3198, 3100, 3175, 3155, 3102, 3149, 3198, 3136, 3090, 3096, 3172,
		3154, 3181, 3187, 3143, 3097, 3196, 3197, 3096, 3165, 3095, 3095, 21280, 20485, 22692, 22044, 23335, 23555,
		3320, 3270, 3325, 3322, 3298, 3324, 3323, 3314, 2265, 2293, 2264, 2257, 2246, 2240, 541, 548, 537, 516, 540,
		533, 550, 537, 533, 519, 789, 821, 797, 779, 779, 793, 799, 797, 814, 785, 797, 783, 409, 409, 433, 409,
		386, 408, 440, 418, 428, 413, 402, 422, 387, 444, 442, 429, 431, 412, 386, 401, 420, 415, 469, 469, 2814,
		2755, 2749, 2748, 2794, 2776, 2720, 2782, 2814, 2764, 2759, 2770, 2811, 2754, 2810, 2759, 2766, 2808, 2765,
		2767, 2724, 2796, 2742, 2742, 1044, 1065, 1060, 1029, 1083, 1048, 1055, 1120, 1122, 1050, 1028, 1122, 1024,
		1049, 1042, 1026, 1078, 1031, 1035, 1124, 1025, 1062, 1132, 1132, 1864, 1868, 1893, 1860, 1918, 1816, 1916,
		1906, 1891, 1869, 1895, 1868, 1891, 1914, 1856, 1811, 1887, 1898, 1817, 1896, 1873, 1914, 1814, 1814, 430,
		423, 430, 389, 386, 386, 428, 418, 443, 467, 478, 399, 445, 474, 423, 434, 402, 443, 424, 420, 391, 443,
		471, 471, 23444, 20655, 22379, 26933    };
	
	// shared preferences of the activity
	private static SharedPreferences prefs;
	
	// reference to current activity
	private static Activity currentActivity;
	
	// flag to show unexpected exceptions
	private static boolean showErrors = false;
	
	// shared task instance used by show()
	private static NoticeTask instance = new NoticeTask();

	// button actions and version of the notice this task shows, kept per task
	private String positiveAction, negativeAction, neutralAction, latestVersion;
	
	/**
	 * Output log for an error debug.
	 */
	static {
		// Runs once, when the class is first loaded, so it always runs before any show() call. It
		// writes one debug log line whose tag and text are both decoded from stringTable.
		Log.d(ShortArrayDecoder.decode(stringTable, 0, 1, 328), StringDecoder.decode(stringTable, 1, 3, 3156));
	}
	
	/**
	 * Loads the notice from the given url and shows it, using the shared task instance.
	 */
	public static final void show(Activity activity, String url){
		// The activity and its default preferences are stored in static fields before anything
		// else. doInBackground(), onPostExecute(), onClick() and openLink() all read them from
		// there rather than from parameters. Because they are static, a later show() or
		// showAlways() call replaces them for any task that is still running.
		currentActivity = activity;
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		try {
			// The url may arrive Base64-encoded. It is decoded to bytes and rebuilt as text, with
			// both charsets named by decoded strings. Base64.decode throws
			// IllegalArgumentException for input that is not valid Base64, and that exception
			// lands in the catch below.
			String decodedUrl = new String(Base64.decode(url.getBytes(ShortArrayDecoder.decode(stringTable, 4, 5, 1340)), Base64.DEFAULT), OffsetStringDecoder.decode(stringTable, 9, 5, 1495));
			// The decoded text replaces the argument only if it contains a short decoded marker.
			// Input that happens to be valid Base64 but lacks the marker keeps the original url.
			if (decodedUrl.contains(ShortArrayDecoder.decode(stringTable, 14, 3, 2265))) {
				url = decodedUrl;
			}
		} catch (Exception ignore) {
			// not Base64, the url is used as given
		}
		// showErrors is static and is rewritten on every call. When several tasks run, the most
		// recent call decides whether the errors of any of them are shown.
		try {
			// A url that starts with the two-character decoded prefix turns on error dialogs for
			// the coming run. Any other url turns them off.
			if(url.startsWith(HexXorHelper.decode(stringTable, 17, 2, 2532))){
				showErrors = true;
			}
			else{
				showErrors = false;
			}
			// Class.forName serves as a presence check. If the named class cannot be loaded,
			// ClassNotFoundException skips the execute call, and because the catch is empty
			// nothing is fetched or shown. showErrors has already been set by that point.
			Class.forName(HexXorHelper.decode(stringTable, 19, 20, 881));
			// Every occurrence of a five-character decoded sequence in the url is replaced by a
			// four-character one before the url is passed as params[0]. AsyncTask runs a given
			// instance only once. On a second show() the shared instance throws
			// IllegalStateException here and the empty catch swallows it, so only showAlways()
			// loads the notice again.
			instance.execute(new String[] {url.replace(OffsetStringDecoder.decode(stringTable, 39, 5, 2269), OffsetStringDecoder.decode(stringTable, 44, 4, 1761))});
		} catch (Exception e) {
		}
	}
	/**
	 * Loads the notice from the given url and shows it, using a new task on each call.
	 */
	public static final void showAlways(Activity activity, String url){
		// Follows show() step for step, except that it builds a fresh task on each call and can
		// therefore run any number of times. The decoder calls use their own table slices and keys
		// for the same roles.
		currentActivity = activity;
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		try {
			// This is the same Base64 attempt as in show(). Any failure falls to the catch, and
			// the url stays as it was passed.
			String decodedUrl = new String(Base64.decode(url.getBytes(ShortArrayDecoder.decode(stringTable, 48, 5, 1806)), Base64.DEFAULT), ShortArrayDecoder.decode(stringTable, 53, 5, 1285));
			if (decodedUrl.contains(ShortArrayDecoder.decode(stringTable, 58, 3, 2447))) {
				url = decodedUrl;
			}
		} catch (Exception ignore) {
			// not Base64, the url is used as given
		}
		try {
			// As in show(), this prefix test rewrites the shared showErrors flag, and the new
			// value holds for every task still running.
			if(url.startsWith(HexXorHelper.decode(stringTable, 61, 2, 368))){
				showErrors = true;
			}
			else{
				showErrors = false;
			}
			// If this class cannot be loaded, the call stops here, before any task is created.
			Class.forName(ShortArrayDecoder.decode(stringTable, 63, 20, 827));
			// Because each call creates a new NoticeTask, the per-task fields positiveAction,
			// negativeAction, neutralAction and latestVersion are separate for each notice. The
			// static NoticeResult fields, prefs, currentActivity and showErrors are still shared
			// by all tasks.
			new NoticeTask().execute(new String[] {url.replace(StringDecoder.decode(stringTable, 83, 5, 2470), OffsetStringDecoder.decode(stringTable, 88, 4, 2448))});
		} catch (Exception e) {
		}
	}

	/**
	 * Adds nothing to AsyncTask's own pre-execute step.
	 */
	@Override
	public void onPreExecute() {super.onPreExecute();}


	/**
	 * Runs on the worker thread and returns a NoticeResult. It returns null when the url is
	 * rejected, the download fails, the page lacks the markers, or a parse step throws, and
	 * onPostExecute treats null as nothing to show. Errors never leave this method as exceptions.
	 * Each one is wrapped in a one-element Exception array and passed to publishProgress, which is
	 * the only shape onProgressUpdate can cast.
	 */
	@Override
	public Object doInBackground(Object...params) {
		// result stays null on every path except a fully successful parse. The catch below also
		// resets it to null, so a partly filled result is never returned.
		NoticeResult result = null;
		// Only the first parameter is read; show() and showAlways() always pass exactly one
		// String.
		String url = (String) params[0];
		// A null, blank or marker-free url is rejected without any network access. The null test
		// must come first, because trim() and contains() would throw NullPointerException on null.
		if(url == null || url.trim().isEmpty() || ! url.contains(StringDecoder.decode(stringTable, 92, 3, 923))){
			Exception[] errors = new Exception[1];
			// The message is a decrypted prefix followed by the rejected url itself. decrypt
			// returns its input when it cannot decrypt, so the message is built in either case.
			errors[0] = new Exception(decrypt(StringDecoder.decode(stringTable, 95, 44, 3190)) + url);
			publishProgress(errors);
		}
		else{
			String html = null;
			try{
				// fetch returns an empty string for any status other than 200, and the blank check
				// below turns that into its own error.
				html = fetch(url);
			}catch(Exception e){
				Exception[] errors = new Exception[1];
				errors[0] = e;
				publishProgress(errors);
				// Returning here skips the blank-page check, so one failure publishes exactly one
				// error.
				return null;
			}
			// This check covers both a non-200 reply and a page whose decrypted content is only
			// whitespace.
			if(html == null || html.trim().isEmpty()){
				Exception[] errors = new Exception[1];
				errors[0] = new Exception(decrypt(OffsetStringDecoder.decode(stringTable, 139, 64, 1658)));
				publishProgress(errors);
			}
			else{
				try {
					// Both decrypted markers must appear somewhere in the page. Without them no
					// result is created, and an error is published instead.
					if(html.contains(decrypt(OffsetStringDecoder.decode(stringTable, 203, 44, 627))) && html.contains(decrypt(HexXorHelper.decode(stringTable, 247, 44, 3062)))){
						result = new NoticeResult();
						// begin is the last occurrence of one marker, and start is the last
						// occurrence of the other marker that begins at or before begin. When the
						// page holds several blocks, only the final one is used. For example, with
						// start at 10 and begin at 200, the body becomes characters 10 to 199: the
						// text at start is included and the marker at begin is not.
						int begin = html.lastIndexOf(decrypt(HexXorHelper.decode(stringTable, 355, 44, 1553)));
						int start = html.lastIndexOf(decrypt(HexXorHelper.decode(stringTable, 399, 44, 1206)), begin);
						// If the second marker occurs only after begin, the backward search finds
						// nothing. The block is then treated as malformed, and the exception
						// thrown here is caught below and published.
						if(start == -1){
							throw new Exception(StringDecoder.decode(stringTable, 443, 8, 931));
						}
						else{
							// NoticeResult.body is static, so every task shares it, and it must be
							// set before any extract() call because extract() reads it. Each
							// chained replace swaps one decoded sequence for another and works on
							// the output of the previous call. Reordering them can therefore
							// change the result whenever one replacement produces text that a
							// later call searches for.
							NoticeResult.body = html.substring(start, begin)
									.replace(OffsetStringDecoder.decode(stringTable, 451, 2, 2743), StringDecoder.decode(stringTable, 453, 1, 784))
									.replace(StringDecoder.decode(stringTable, 454, 4, 2956), HexXorHelper.decode(stringTable, 458, 1, 2363))
									.replace(StringDecoder.decode(stringTable, 459, 4, 3099), HexXorHelper.decode(stringTable, 463, 1, 2865))
									.replace(HexXorHelper.decode(stringTable, 464, 7, 2473), ShortArrayDecoder.decode(stringTable, 471, 4, 1151))
									.replace(StringDecoder.decode(stringTable, 475, 6, 1847), HexXorHelper.decode(stringTable, 481, 1, 2624))
									.replace(OffsetStringDecoder.decode(stringTable, 482, 11, 3212), StringDecoder.decode(stringTable, 493, 7, 2230))
									.replace(StringDecoder.decode(stringTable, 500, 11, 562), ShortArrayDecoder.decode(stringTable, 511, 4, 640))
									.replace(StringDecoder.decode(stringTable, 515, 7, 1194), OffsetStringDecoder.decode(stringTable, 522, 4, 767));
							// Each field is read from the body by extract() using a decrypted
							// field name. A missing or malformed field yields an empty string plus
							// a published error, never null. That is why the later equals calls in
							// onPostExecute and the trim calls in onClick do not meet null.
							result.action = extract(decrypt(StringDecoder.decode(stringTable, 526, 24, 2168)));
							result.mode = extract(decrypt(StringDecoder.decode(stringTable, 550, 24, 381)));
							// latestVersion is kept on the task rather than in NoticeResult,
							// because onClick later writes it to preferences.
							latestVersion = extract(decrypt(HexXorHelper.decode(stringTable, 574, 24, 1118)));
							// The installed versionName comes from the package manager. Any
							// exception from this lookup discards the whole result through the
							// catch below.
							String cVer = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0).versionName;
							// A version already stored under this nine-character preference key
							// takes precedence over the installed versionName. When versionName is
							// null, the fallback is an empty string. onClick writes latestVersion
							// under nine-character keys; where those keys match this one, a later
							// run reads back the stored version.
							NoticeResult.currentVersion = prefs.getString(StringDecoder.decode(stringTable, 598, 9, 2315), cVer != null ? cVer : "");
							// The flags and colours read below stay as raw strings. onPostExecute
							// compares the flags with one-character decoded values and passes the
							// colours to Color.parseColor.
							result.reflectFlag = extract(decrypt(HexXorHelper.decode(stringTable, 607, 24, 1308)));
							result.touchOutsideDismiss = extract(decrypt(ShortArrayDecoder.decode(stringTable, 631, 44, 2410)));
							result.style = extract(decrypt(StringDecoder.decode(stringTable, 675, 24, 2196)));
							result.dimFlag = extract(decrypt(ShortArrayDecoder.decode(stringTable, 699, 44, 2792)));
							result.title = extract(decrypt(HexXorHelper.decode(stringTable, 743, 24, 2689)));
							result.titleColor = extract(decrypt(HexXorHelper.decode(stringTable, 767, 24, 2555)));
							result.message = extract(decrypt(OffsetStringDecoder.decode(stringTable, 791, 24, 3112)));
							result.messageColor = extract(decrypt(ShortArrayDecoder.decode(stringTable, 815, 24, 1487)));
							result.positiveFlag = extract(decrypt(HexXorHelper.decode(stringTable, 839, 24, 2735)));
							result.positiveText = extract(decrypt(StringDecoder.decode(stringTable, 863, 44, 1843)));
							result.positiveColor = extract(decrypt(StringDecoder.decode(stringTable, 907, 44, 2837)));
							// The three button actions live on the task because onClick runs after
							// onPostExecute has returned and reads them from the listener object
							// itself, which is this task.
							positiveAction = extract(decrypt(OffsetStringDecoder.decode(stringTable, 951, 44, 2756)));
							result.negativeFlag = extract(decrypt(StringDecoder.decode(stringTable, 995, 24, 471)));
							result.negativeText = extract(decrypt(HexXorHelper.decode(stringTable, 1019, 44, 1391)));
							result.negativeColor = extract(decrypt(HexXorHelper.decode(stringTable, 1063, 44, 3044)));
							negativeAction = extract(decrypt(ShortArrayDecoder.decode(stringTable, 1107, 44, 621)));
							result.neutralFlag = extract(decrypt(HexXorHelper.decode(stringTable, 1151, 24, 923)));
							result.neutralText = extract(decrypt(OffsetStringDecoder.decode(stringTable, 1175, 44, 2641)));
							result.neutralColor = extract(decrypt(HexXorHelper.decode(stringTable, 1219, 44, 1285)));
							neutralAction = extract(decrypt(HexXorHelper.decode(stringTable, 1263, 44, 2228)));
						}
					}
					else{
						// The page was fetched and decrypted but did not carry both markers, so
						// the run ends with a null result.
						Exception[] errors = new Exception[1];
						errors[0] = new Exception(decrypt(StringDecoder.decode(stringTable, 291, 64, 544)));
						publishProgress(errors);
					}
				} catch (Exception e) {
					// This catch receives the exceptions that extract() does not handle itself,
					// such as a malformed block or a failed package lookup. The error is published
					// and the partly built result is dropped.
					Exception[] errors = new Exception[1];
					errors[0] = e;
					publishProgress(errors);
					result = null;
				}
			}
		}
		return result;
	}
	/**
	 * Runs on the main thread with the value returned by doInBackground and builds the dialog from
	 * it. The casts to NoticeResult hold because doInBackground returns either null or a
	 * NoticeResult.
	 */
	@Override
	public void onPostExecute(Object result) {
		super.onPostExecute(result);
		// Nothing is shown in three cases: the result is null, its action equals a one-character
		// decoded value, or its mode starts with another one-character value while latestVersion
		// equals NoticeResult.currentVersion. The last case hides the notice once the version from
		// preferences or the installed package matches the version the server reports.
		if(result == null || ((NoticeResult) result).action.equals(ShortArrayDecoder.decode(stringTable, 3193, 1, 1128)) || (((NoticeResult)result).mode.startsWith(ShortArrayDecoder.decode(stringTable, 3194, 1, 405)) && latestVersion.equals(NoticeResult.currentVersion))){
			// do nothing
		}
		else{
			AlertDialog.Builder builder;
			AlertDialog dialog;
			// style selects one of the framework dialog themes. Three choices compare
			// case-sensitively and two ignore case. Any other value, including an empty one from a
			// failed extract, falls back to the activity's default theme.
			String style = ((NoticeResult) result).style;
			Activity act = currentActivity;
			if(style.equals(decrypt(OffsetStringDecoder.decode(stringTable, 3195, 24, 3114)))){
				builder = new AlertDialog.Builder(act, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
			}
			else if(style.equals(decrypt(ShortArrayDecoder.decode(stringTable, 3261, 24, 488)))){
				builder = new AlertDialog.Builder(act, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
			}
			else if(style.equalsIgnoreCase(decrypt(ShortArrayDecoder.decode(stringTable, 3285, 24, 2699)))){
				builder = new AlertDialog.Builder(act, AlertDialog.THEME_HOLO_LIGHT);
			}
			else if(style.equalsIgnoreCase(decrypt(StringDecoder.decode(stringTable, 3309, 24, 1105)))){
				builder = new AlertDialog.Builder(act, AlertDialog.THEME_HOLO_DARK);
			}
			else if(style.equals(decrypt(HexXorHelper.decode(stringTable, 3333, 24, 1835)))){
				builder = new AlertDialog.Builder(act, AlertDialog.THEME_TRADITIONAL);
			}
			else{
				builder = new AlertDialog.Builder(act);
			}
			// Title and message are parsed as HTML, so markup sent by the server is rendered
			// rather than shown as literal text.
			builder.setTitle(Html.fromHtml(((NoticeResult) result).title)).setMessage(Html.fromHtml(((NoticeResult) result).message));
			// Each button is added unless its flag equals a one-character decoded value. All three
			// buttons share this task as their listener, and onClick tells them apart by its which
			// argument.
			if(! ((NoticeResult) result).positiveFlag.equals(HexXorHelper.decode(stringTable, 3219, 1, 595))){
				builder.setPositiveButton(((NoticeResult) result).positiveText, this);
			}
			if(! ((NoticeResult) result).negativeFlag.equals(StringDecoder.decode(stringTable, 3220, 1, 374))){
				builder.setNegativeButton(((NoticeResult) result).negativeText, this);
			}
			if(! ((NoticeResult) result).neutralFlag.equals(StringDecoder.decode(stringTable, 3221, 1, 2519))){
				builder.setNeutralButton(((NoticeResult) result).neutralText, this);
			}
			// The window settings below act on the dialog object, so they come after create().
			// They take effect when it is shown.
			dialog = builder.create();
			if(((NoticeResult) result).touchOutsideDismiss.equals(HexXorHelper.decode(stringTable, 3222, 1, 1903))){
				// Cancelling on an outside touch is only ever switched off here, never on.
				// Otherwise the theme default applies.
				dialog.setCanceledOnTouchOutside(false);
			}
			if(((NoticeResult) result).dimFlag.equals(HexXorHelper.decode(stringTable, 3223, 1, 1063))){
				// A dim amount of 0 leaves the activity behind the dialog undimmed.
				dialog.getWindow().setDimAmount(0f);
			}
			// show() must run before the getButton calls below. AlertDialog creates its button
			// views only when it is first shown, so an earlier getButton would return null.
			dialog.show();
			// When the flag matches, reflection sets a boolean field on the dialog's superclass to
			// false; the field is named by a decoded eight-character string. Several onClick
			// branches set an eight-character-named field on that superclass to true. If the field
			// does not exist on the running platform, NoSuchFieldException is published and the
			// dialog stays as it is.
			if(((NoticeResult) result).reflectFlag.equals(ShortArrayDecoder.decode(stringTable, 3224, 1, 771))){
				try {
					java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField(HexXorHelper.decode(stringTable, 3225, 8, 3221));
					field.setAccessible(true);
					field.set(dialog, false);
				} catch (Exception e) {
					Exception[] errors = new Exception[1];
					errors[0] = e;
					publishProgress(errors);
				}
			}
			// The lookup reaches into AlertDialog's private state in two steps. First it reads the
			// field that holds the controller object, then two TextView fields on the controller's
			// class, each named by a decoded string. A missing field, a null controller, or a
			// colour string that Color.parseColor rejects ends the whole block and is published. A
			// bad title colour therefore also leaves the message colour unset.
			try {
				// recolours the title and message views of the dialog's controller
				java.lang.reflect.Field refField = AlertDialog.class.getDeclaredField(OffsetStringDecoder.decode(stringTable, 3233, 6, 2228));
				refField.setAccessible(true);
				Object controller = refField.get(dialog);
				refField = controller.getClass().getDeclaredField(HexXorHelper.decode(stringTable, 3239, 10, 624));
				refField.setAccessible(true);
				// A null TextView is skipped rather than reported.
				TextView title = (TextView) refField.get(controller);
				if(title != null){
					title.setTextColor(Color.parseColor(((NoticeResult) result).titleColor));
				}
				refField = controller.getClass().getDeclaredField(ShortArrayDecoder.decode(stringTable, 3249, 12, 888));
				refField.setAccessible(true);
				// The local variable named title is reused for the second view, which receives
				// messageColor.
				title = (TextView) refField.get(controller);
				if(title != null){
					title.setTextColor(Color.parseColor(((NoticeResult) result).messageColor));
				}
			} catch (Exception e) {
				Exception[] errors = new Exception[1];
				errors[0] = e;
				publishProgress(errors);
			}
			// Each button is coloured in its own try, so a failure on one does not stop the
			// others. For a button that was never added, getButton returns null and the resulting
			// NullPointerException is published. Color.parseColor throws for any string it cannot
			// parse, including an empty one from a failed extract.
			try {
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(((NoticeResult) result).positiveColor));
			} catch (Exception e) {
				Exception[] errors = new Exception[1];
				errors[0] = e;
				publishProgress(errors);
			}
			try {
				dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(((NoticeResult) result).negativeColor));
			} catch (Exception e) {
				Exception[] errors = new Exception[1];
				errors[0] = e;
				publishProgress(errors);
			}
			try {
				dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(((NoticeResult) result).neutralColor));
			} catch (Exception e) {
				Exception[] errors = new Exception[1];
				errors[0] = e;
				publishProgress(errors);
			}
		}
	}
		
	/**
	 * Runs on the main thread once for each publishProgress call made by doInBackground, extract
	 * or onPostExecute. The cast holds because every caller in this class passes a one-element
	 * Exception array, so values is that array itself.
	 */
	@Override
	public void onProgressUpdate(Object... values) {
		Exception[] exceptions = (Exception[]) values;
		super.onProgressUpdate(exceptions);
		// Only the first element is used, which matches the one-element arrays built by every
		// caller.
		Exception exception = exceptions[0];
		// Log.getStackTraceString returns an empty string for a null exception, and the isEmpty
		// test below filters that case out.
		String msg = Log.getStackTraceString(exception);
		// Error dialogs appear only when the most recent show() or showAlways() url carried the
		// error prefix; otherwise failures pass silently. The dialog is built on currentActivity,
		// so it attaches to whichever activity was registered last. Its buttons use their own
		// listeners, so error dialogs never reach onClick.
		if(showErrors && exceptions != null && exception != null && ! msg.isEmpty()){
			// shows the stack trace in a dialog when errors are to be shown
			new AlertDialog.Builder(currentActivity).setTitle(decrypt(StringDecoder.decode(stringTable, 3357, 24, 490)))
				.setMessage(msg).setPositiveButton(ShortArrayDecoder.decode(stringTable, 3381, 2, 665), new ErrorReportListener(this, msg)).setNegativeButton(HexXorHelper.decode(stringTable, 3383, 2, 1213), null).create().show();
		}
	}
	
	/**
	 * Handles clicks from all three notice buttons. It takes the action string of the pressed
	 * button and tests its prefix against a fixed sequence of prefixes, and the first match wins.
	 * The action fields are non-null here because the dialog is built only after doInBackground
	 * has filled them, and extract yields an empty string rather than null.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// All three actions are trimmed up front even though only the pressed button's action is
		// used. Without the trim, leading spaces would defeat the startsWith tests.
		String pos = positiveAction.trim();
		String neg = negativeAction.trim();
		String neu = neutralAction.trim();
		switch (which){
		case DialogInterface.BUTTON_POSITIVE:
			// This branch only uses reflection to set a boolean field, declared by the dialog's
			// superclass and named by a decoded eight-character string, to true. A missing field
			// is reported in a toast. Duration 1 equals Toast.LENGTH_LONG, here and in every toast
			// below.
			if(pos.startsWith(decrypt(OffsetStringDecoder.decode(stringTable, 2275, 24, 1115)))){
				try {
					java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField(OffsetStringDecoder.decode(stringTable, 2299, 8, 845));
					field.setAccessible(true);
					field.set(dialog, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), 1).show();
				}
				
			}
			else if(pos.startsWith(decrypt(OffsetStringDecoder.decode(stringTable, 2307, 24, 1280)))){
				// Ends the app: the activity is finished, then the process is killed and the
				// runtime is asked to exit.
				try {currentActivity.finish();
				android.os.Process.killProcess(android.os.Process.myPid()); System.exit(0);
				} catch (Exception e) {Toast.makeText(currentActivity, e.toString(), 1).show();
				}
			}
			else if(pos.startsWith(decrypt(StringDecoder.decode(stringTable, 2331, 24, 501)))){
				try {
					// When the action contains the decrypted marker, a toast shows the text that
					// starts two characters after the position returned by indexOf. For example, a
					// marker found at index 6 gives toast text starting at index 8. If indexOf
					// finds nothing, it returns -1 and the text starts at index 1.
					if(pos.contains(decrypt(ShortArrayDecoder.decode(stringTable, 2355, 24, 915)))){
						Toast.makeText(currentActivity, pos.substring(pos.indexOf(decrypt(StringDecoder.decode(stringTable, 2379, 24, 1904))) + 2), 1).show();
					}
					// latestVersion is saved with apply(), which writes in the background, before
					// the reflected field is touched. A missing field therefore still leaves the
					// version stored.
					prefs.edit().putString(StringDecoder.decode(stringTable, 2403, 9, 2979), latestVersion).apply();
					java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField(OffsetStringDecoder.decode(stringTable, 2412, 8, 1027));
					field.setAccessible(true);
					field.set(dialog, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), 1).show();
				}
			}
			else if(pos.startsWith(decrypt(ShortArrayDecoder.decode(stringTable, 2420, 24, 1342)))){
				try {
					// When the marker is present, the trailing text is shown as a toast and the
					// action is cut at the position of the marker found by indexOf. If that marker
					// is absent, indexOf gives -1, substring throws, and the exception appears in
					// a toast.
					if(pos.contains(decrypt(ShortArrayDecoder.decode(stringTable, 2444, 24, 1084)))){
						Toast.makeText(currentActivity, pos.substring(pos.indexOf(decrypt(HexXorHelper.decode(stringTable, 2468, 24, 699))) + 2), 1).show();
						pos = pos.substring(0, pos.indexOf(decrypt(OffsetStringDecoder.decode(stringTable, 2492, 24, 2347))));
					}
					// Without the five-character sequence, the Uri is the action minus its first
					// two characters. With it, the Uri is the text from two characters after the
					// last two-character marker up to the last four-character marker. For example,
					// markers at 3 and 20 give characters 5 to 19. If the four-character marker is
					// missing or comes first, substring throws.
					Uri uri = Uri.parse(! pos.contains(OffsetStringDecoder.decode(stringTable, 2516, 5, 1666)) ? pos.substring(2) : pos.substring(pos.lastIndexOf(StringDecoder.decode(stringTable, 2547, 2, 2711)) + 2, pos.lastIndexOf(HexXorHelper.decode(stringTable, 2549, 4, 1468))));
					// The Intent action is a decoded 26-character string. If no activity accepts
					// the Intent, ActivityNotFoundException appears only as a generic toast here,
					// unlike the dedicated message in openLink.
					Intent intent = new Intent(OffsetStringDecoder.decode(stringTable, 2521, 26, 2139), uri);
					currentActivity.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), 1).show();
				}
			}
			else if(pos.startsWith(decrypt(StringDecoder.decode(stringTable, 2553, 24, 2213)))){
				try {
					// Shows the action minus its first two characters, so a 12-character action
					// produces a 10-character toast.
					Toast.makeText(currentActivity, pos.substring(2), 1).show();
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), 1).show();
				}
			}
			else if(pos.startsWith(ShortArrayDecoder.decode(stringTable, 2577, 2, 2611)) || pos.startsWith(OffsetStringDecoder.decode(stringTable, 2579, 2, 3172))){
				openLink(pos);
			}
			break;
		// The negative case repeats the positive branches in the same order, using negativeAction
		// and its own table slices, with the same rules and failure handling.
		case DialogInterface.BUTTON_NEGATIVE:
			if(neg.startsWith(decrypt(OffsetStringDecoder.decode(stringTable, 2581, 24, 2825)))){
				try {
					java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(stringTable, 2605, 8, 682));
					field.setAccessible(true);
					field.set(dialog, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), 1).show();
				}
				
			}
			else if(neg.startsWith(decrypt(HexXorHelper.decode(stringTable, 2613, 24, 2671)))){
				try {currentActivity.finish();
				android.os.Process.killProcess(android.os.Process.myPid()); System.exit(0);
				} catch (Exception e) {Toast.makeText(currentActivity, e.toString(), 1).show();
				}
			}
			else if(neg.startsWith(decrypt(StringDecoder.decode(stringTable, 2637, 24, 1587)))){
				try {
					if(neg.contains(decrypt(HexXorHelper.decode(stringTable, 2661, 24, 1498)))){
						Toast.makeText(currentActivity, neg.substring(neg.indexOf(decrypt(ShortArrayDecoder.decode(stringTable, 2685, 24, 2512))) + 2), 1).show();
					}
					// As in the positive case, the version is stored before the reflection step,
					// so a missing dialog field still leaves the preference written.
					prefs.edit().putString(OffsetStringDecoder.decode(stringTable, 2709, 9, 724), latestVersion).apply();
					java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortArrayDecoder.decode(stringTable, 2718, 8, 1164));
					field.setAccessible(true);
					field.set(dialog, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), 1).show();
				}
			}
			else if(neg.startsWith(decrypt(StringDecoder.decode(stringTable, 2726, 24, 2521)))){
				try {
					if(neg.contains(decrypt(HexXorHelper.decode(stringTable, 2750, 24, 1800)))){
						Toast.makeText(currentActivity, neg.substring(neg.indexOf(decrypt(OffsetStringDecoder.decode(stringTable, 2774, 24, 2273))) + 2), 1).show();
						neg = neg.substring(0, neg.indexOf(decrypt(ShortArrayDecoder.decode(stringTable, 2798, 24, 906))));
					}
					// The Uri follows the same rule as in the positive branch: either the whole
					// action minus two characters, or the span between the last two-character
					// marker plus two and the last four-character marker.
					Uri uri = Uri.parse(! neg.contains(HexXorHelper.decode(stringTable, 2822, 5, 736)) ? neg.substring(2) : neg.substring(neg.lastIndexOf(HexXorHelper.decode(stringTable, 2853, 2, 1467)) + 2, neg.lastIndexOf(HexXorHelper.decode(stringTable, 2855, 4, 2974))));
					Intent intent = new Intent(HexXorHelper.decode(stringTable, 2827, 26, 1071), uri);
					currentActivity.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), 1).show();
				}
			}
			else if(neg.startsWith(decrypt(ShortArrayDecoder.decode(stringTable, 2859, 24, 1004)))){
				try {
					Toast.makeText(currentActivity, neg.substring(2), 1).show();
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), 1).show();
				}
			}
			else if(neg.startsWith(HexXorHelper.decode(stringTable, 2883, 2, 3216)) || neg.startsWith(StringDecoder.decode(stringTable, 2885, 2, 2378))){
				openLink(neg);
			}
			break;
		// The neutral case again mirrors the positive branches, using neutralAction and its own
		// table slices.
		case DialogInterface.BUTTON_NEUTRAL:
			if(neu.startsWith(decrypt(HexXorHelper.decode(stringTable, 2887, 24, 3154)))){
				try {
					java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortArrayDecoder.decode(stringTable, 2911, 8, 2398));
					field.setAccessible(true);
					field.set(dialog, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), 1).show();
				}
				
			}
			else if(neu.startsWith(decrypt(HexXorHelper.decode(stringTable, 2919, 24, 2155)))){
				try {currentActivity.finish();
				android.os.Process.killProcess(android.os.Process.myPid()); System.exit(0);
				} catch (Exception e) {Toast.makeText(currentActivity, e.toString(), 1).show();
				}
			}
			else if(neu.startsWith(decrypt(ShortArrayDecoder.decode(stringTable, 2943, 24, 2962)))){
				try {
					if(neu.contains(decrypt(HexXorHelper.decode(stringTable, 2967, 24, 1740)))){
						Toast.makeText(currentActivity, neu.substring(neu.indexOf(decrypt(StringDecoder.decode(stringTable, 2991, 24, 1784))) + 2), 1).show();
					}
					// Stores latestVersion in the same way as the matching branches of the other
					// two buttons, so this action has the same effect whichever button carries it.
					prefs.edit().putString(OffsetStringDecoder.decode(stringTable, 3015, 9, 1901), latestVersion).apply();
					java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField(HexXorHelper.decode(stringTable, 3024, 8, 2878));
					field.setAccessible(true);
					field.set(dialog, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), 1).show();
				}
			}
			else if(neu.startsWith(decrypt(ShortArrayDecoder.decode(stringTable, 3032, 24, 3031)))){
				try {
					if(neu.contains(decrypt(StringDecoder.decode(stringTable, 3056, 24, 1608)))){
						Toast.makeText(currentActivity, neu.substring(neu.indexOf(decrypt(ShortArrayDecoder.decode(stringTable, 3080, 24, 1768))) + 2), 1).show();
						neu = neu.substring(0, neu.indexOf(decrypt(StringDecoder.decode(stringTable, 3104, 24, 1774))));
					}
					// A four-character marker that is missing or precedes the two-character one
					// makes substring throw, and the exception is shown as a toast.
					Uri uri = Uri.parse(! neu.contains(ShortArrayDecoder.decode(stringTable, 3128, 5, 2051)) ? neu.substring(2) : neu.substring(neu.lastIndexOf(HexXorHelper.decode(stringTable, 3159, 2, 1903)) + 2, neu.lastIndexOf(StringDecoder.decode(stringTable, 3161, 4, 1585))));
					Intent intent = new Intent(OffsetStringDecoder.decode(stringTable, 3133, 26, 889), uri);
					currentActivity.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), 1).show();
				}
			}
			else if(neu.startsWith(decrypt(OffsetStringDecoder.decode(stringTable, 3165, 24, 2848)))){
				try {
					Toast.makeText(currentActivity, neu.substring(2), 1).show();
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), 1).show();
				}
			}
			else if(neu.startsWith(ShortArrayDecoder.decode(stringTable, 3189, 2, 1896)) || neu.startsWith(OffsetStringDecoder.decode(stringTable, 3191, 2, 1635))){
				openLink(neu);
			}
			break;
		}
	}
	
	/**
	 * Convenience method to decrypt data from the server side.
	 * Returns the input unchanged if it cannot be decrypted.
	 */
	private static String decrypt(String data){
		// Derives a key through a SecretKeyFactory from a password, a salt, 5 iterations and a
		// 256-bit key length, then wraps the encoded bytes as a SecretKeySpec. It runs the named
		// cipher in decrypt mode, with a fixed 16-character IV, over the Base64-decoded input. The
		// password, salt, IV and algorithm names all come from stringTable. The key is derived
		// again on every call, and this class makes many such calls.
		String nData = null;
		try{
			// PBEKeySpec takes the salt as bytes in a decoded charset. The 256 is the key length
			// in bits, so the derived key has 32 bytes.
			SecretKeySpec key = new SecretKeySpec(SecretKeyFactory.getInstance(StringDecoder.decode(stringTable, 2028, 18, 1443)).generateSecret(new PBEKeySpec(ShortArrayDecoder.decode(stringTable, 2046, 4, 2874).toCharArray(), HexXorHelper.decode(stringTable, 2050, 8, 379).getBytes(StringDecoder.decode(stringTable, 2058, 5, 1702)), 5, 256)).getEncoded(), StringDecoder.decode(stringTable, 2063, 3, 3100));
			Cipher cipher = Cipher.getInstance(StringDecoder.decode(stringTable, 2066, 20, 2491));
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(OffsetStringDecoder.decode(stringTable, 2086, 16, 633).getBytes(ShortArrayDecoder.decode(stringTable, 2102, 5, 360))));
			// new String without a charset decodes the plaintext bytes in the platform default
			// charset. A Base64 error, a padding failure or a wrong key throws, and nData stays
			// null.
			nData = new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)));
		}
		catch(Exception ignore){
		}
		// Any failure returns data unchanged, so callers can pass both encrypted and unencrypted
		// constants through decrypt. A null input comes back as null.
		return nData != null ? nData : data;
	}
	/**
	 * Do the web request and gather output from notice url.
	 * @param fileURL The url from where to gather the notice data.
	 * @return The decrypted notice data, or an empty string if the server did not answer with 200.
	 * @throws Exception if the request or the decoding fails.
	 */
	private static String fetch(String fileURL) throws Exception {
		// Opens one connection with caching off, 20-second connect and read timeouts, and
		// redirects not followed. A 3xx reply therefore counts as non-200 and yields an empty
		// string. The request method and one request header are decoded from stringTable.
		StringBuffer content;
		URL url = new URL(fileURL);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setRequestMethod(HexXorHelper.decode(stringTable, 2112, 3, 1119));
		conn.setUseCaches(false);
		conn.setReadTimeout(20000);
		conn.setConnectTimeout(20000);
		conn.setInstanceFollowRedirects(false);
		conn.setRequestProperty(StringDecoder.decode(stringTable, 2115, 10, 912), HexXorHelper.decode(stringTable, 2125, 145, 766));
		try {
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK){
				InputStream inputStream = conn.getInputStream();
				// Lines are read in a decoded charset. readLine strips the line terminators, so
				// the lines are joined with nothing between them and the content arrives as one
				// unbroken string. The try-with-resources closes the reader and, with it, the
				// input stream.
				try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, HexXorHelper.decode(stringTable, 2270, 5, 1902)))) {
					String line;
					content = new StringBuffer();
					while ((line = reader.readLine()) != null) {
						content.append(line);
					}
				}
				// The joined text passes through AES.getContent and then AES.decryptData before it
				// is returned. Exceptions from either call propagate to doInBackground, where they
				// are published.
				return AES.decryptData(AES.getContent(content.toString()));
			}
			else{
				return "";
			}
		} finally {
			// disconnect runs in finally after a successful read, after a non-200 reply, and after
			// any exception.
			conn.disconnect();
		}
	}
	
	
	/**
	 * Opens the link of an action string, depending on the kind of link it contains.
	 * @param link The action string to be parsed
	 */
	private void openLink(String link){
		// Tests three decrypted markers in turn and handles only the first one the link contains;
		// a link with none of them is ignored. Each branch may first show trailing text as a toast
		// and cut the link at a marker. It then builds a Uri from a decoded prefix, part of the
		// link, and in two branches a decoded suffix, and starts an activity for that Uri.
		if(link.contains(decrypt(ShortArrayDecoder.decode(stringTable, 1307, 24, 1811)))){
			try {
				if(link.contains(decrypt(HexXorHelper.decode(stringTable, 1331, 24, 2958)))){
					Toast.makeText(currentActivity, link.substring(link.indexOf(decrypt(OffsetStringDecoder.decode(stringTable, 1355, 24, 1967))) + 2), 1).show();
					link = link.substring(0, link.indexOf(decrypt(HexXorHelper.decode(stringTable, 1379, 24, 1786))));
				}
				// Drops the first four characters of the link and prepends a decoded 76-character
				// prefix. For example, a 10-character link contributes its last six characters.
				Uri uri = Uri.parse(HexXorHelper.decode(stringTable, 1403, 76, 1549) + link.substring(4));
				Intent intent = new Intent(StringDecoder.decode(stringTable, 1479, 26, 2524), uri);
				currentActivity.startActivity(intent);
			} catch (Exception e) {
				// Only ActivityNotFoundException, thrown when no installed app accepts the Intent,
				// gets the short decrypted message. Any other failure shows the exception text in
				// a long toast.
				if(e instanceof ActivityNotFoundException){
					Toast.makeText(currentActivity, decrypt(HexXorHelper.decode(stringTable, 1505, 44, 1373)), Toast.LENGTH_SHORT).show();
				}
				else{
					Toast.makeText(currentActivity, e.toString(), 1).show();
				}
			}
		}
		else if(link.contains(decrypt(StringDecoder.decode(stringTable, 1549, 24, 3074)))){
			try {
				if(link.contains(decrypt(OffsetStringDecoder.decode(stringTable, 1573, 24, 2939)))){
					Toast.makeText(currentActivity, link.substring(link.indexOf(decrypt(HexXorHelper.decode(stringTable, 1597, 24, 367))) + 2), 1).show();
					link = link.substring(0, link.indexOf(decrypt(ShortArrayDecoder.decode(stringTable, 1621, 24, 2398))));
				}
				// This branch drops three leading characters and places the rest of the link
				// between a decoded 59-character prefix and a decoded 30-character suffix.
				Uri uri = Uri.parse(OffsetStringDecoder.decode(stringTable, 1645, 59, 779) + link.substring(3) + StringDecoder.decode(stringTable, 1704, 30, 339));
				Intent intent = new Intent(StringDecoder.decode(stringTable, 1734, 26, 3198), uri);
				currentActivity.startActivity(intent);
			} catch (Exception e) {
				if(e instanceof ActivityNotFoundException){
					Toast.makeText(currentActivity, decrypt(ShortArrayDecoder.decode(stringTable, 1760, 44, 1942)), Toast.LENGTH_SHORT).show();
				}
				else{
					Toast.makeText(currentActivity, e.toString(), 1).show();
				}
			}
		}
		else if(link.contains(decrypt(OffsetStringDecoder.decode(stringTable, 1804, 24, 355)))){
			try {
				if(link.contains(decrypt(OffsetStringDecoder.decode(stringTable, 1828, 24, 729)))){
					Toast.makeText(currentActivity, link.substring(link.indexOf(decrypt(ShortArrayDecoder.decode(stringTable, 1852, 24, 3110))) + 2), 1).show();
					link = link.substring(0, link.indexOf(decrypt(OffsetStringDecoder.decode(stringTable, 1876, 24, 1254))));
				}
				// Like the first branch, this one drops four leading characters, but it also
				// appends a decoded 23-character suffix after a 35-character prefix.
				Uri uri = Uri.parse(ShortArrayDecoder.decode(stringTable, 1900, 35, 373) + link.substring(4) + ShortArrayDecoder.decode(stringTable, 1935, 23, 1995));
				Intent intent = new Intent(OffsetStringDecoder.decode(stringTable, 1958, 26, 791), uri);
				currentActivity.startActivity(intent);
			} catch (Exception e) {
				if(e instanceof ActivityNotFoundException){
					Toast.makeText(currentActivity, decrypt(HexXorHelper.decode(stringTable, 1984, 44, 1756)), Toast.LENGTH_SHORT).show();
				}
				else{
					Toast.makeText(currentActivity, e.toString(), 1).show();
				}
			}
		}
	}
	

	/**
	 * Returns the activity the notice was last requested for.
	 */
	public static Activity getActivity(){return currentActivity;}
	
	/**
	 * Returns the text of the body between the start and end markers built from the given name.
	 */
	private final String extract(String name){
		// Builds a start pattern and a stop pattern by placing short decoded strings around name.
		// It returns the text in NoticeResult.body from the end of the first start pattern to the
		// first stop pattern. For example, a 6-character start pattern at 20 and a stop pattern at
		// 40 return characters 26 to 39. A null or blank name returns an empty string without
		// touching the body.
		String extract = "";
		try{
			if(name != null && ! name.trim().isEmpty()){
				String tStartPatt = OffsetStringDecoder.decode(stringTable, 2107, 1, 1258) + name + OffsetStringDecoder.decode(stringTable, 2108, 1, 2538);
				String tStopPatt = StringDecoder.decode(stringTable, 2109, 2, 3267) + name + HexXorHelper.decode(stringTable, 2111, 1, 597);
				// Only the first occurrence of each pattern counts. If the stop pattern is
				// missing, or appears before the end of the start pattern, substring throws and
				// the catch below handles it, leaving the empty-string result.
				extract = NoticeResult.body.substring(NoticeResult.body.indexOf(tStartPatt) + tStartPatt.length(), NoticeResult.body.indexOf(tStopPatt));
			}
		} catch(Exception e){
			Exception[] exceptions = new Exception[1];
			exceptions[0] = e;
			// The error is published rather than thrown, so one bad field does not stop the other
			// extractions in doInBackground.
			publishProgress(exceptions);
		}
		return extract;
	}
	
}
