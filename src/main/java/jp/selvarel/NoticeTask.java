/*
 * Downloads a notice page, turns it into an AlertDialog and runs the action bound to whichever
 * button the user taps. show or showAlways store the calling Activity and its default
 * SharedPreferences in static fields and start a task whose background loadConfig calls fetch,
 * copies the tagged block into the static NoticeInfo.raw and reads each setting with extract and
 * decode. onPostExecute then builds, shows and colours the dialog on the UI thread with the task
 * itself as click listener, so onClick reads the action strings loadConfig stored on that same
 * task. Failures travel through publishProgress to onProgressUpdate, which shows them only in
 * debugMode.
 */
package jp.selvarel;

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
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import jp.galtenor.HexXorDecoderB;
import jp.galtenor.HexXorDecoderD;
import jp.crypto4.StringDecoder;
import jp.crypto5.HexXorHelper;

/**
 * お知らせデータを取得するクラスです。
 */

public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {

	//暗号化文字列テーブル
	private static final short[] encodedStrings = {1264, 2469, 2493, 2470, 2269, 2268, 2254, 2213, 2224, 1154, 1155, 1169, 1274,
			1263, 737, 737, 741, 1602, 1647, 2749, 2738, 2744, 2734, 2739, 2741, 2744, 2802, 2739, 2735, 2802, 2717,
			2735, 2725, 2738, 2751, 2696, 2749, 2735, 2743, 1472, 1517, 1521, 1521, 1525, 1362, 1358, 1358, 1354, 2934,
			2935, 2917, 2830, 2843, 683, 682, 696, 723, 710, 1370, 1370, 1374, 2762, 2791, 2423, 2424, 2418, 2404, 2425,
			2431, 2418, 2360, 2425, 2405, 2360, 2391, 2405, 2415, 2424, 2421, 2370, 2423, 2405, 2429, 1854, 1811, 1807,
			1807, 1803, 2941, 2913, 2913, 2917, 622, 622, 618, 980, 978, 975, 1015, 960, 1003, 948, 999, 994, 992, 957,
			991, 968, 1014, 978, 1021, 995, 947, 947, 1006, 999, 1014, 957, 969, 1005, 1012, 970, 964, 982, 968, 993,
			938, 1015, 992, 976, 942, 1007, 942, 970, 963, 960, 974, 964, 952, 1876, 1858, 1915, 1812, 1903, 1876, 1865,
			1914, 1863, 1893, 1871, 1909, 1868, 1915, 1866, 1859, 1816, 1909, 1902, 1812, 1876, 1891, 1859, 1823, 1821,
			1860, 1897, 1890, 1881, 1912, 1896, 1877, 1879, 1818, 1892, 1860, 1890, 1893, 1794, 1859, 1865, 1865, 1876,
			1881, 1902, 1868, 1859, 1913, 1911, 1919, 1894, 1914, 1889, 1893, 1886, 1868, 1896, 1889, 1857, 1868, 1868,
			1902, 1821, 1909, 1499, 1516, 1495, 1492, 1497, 1525, 1532, 1522, 1517, 1527, 1484, 1531, 1525, 1499, 1491,
			1498, 1508, 1521, 1524, 1422, 1483, 1420, 1482, 1517, 1525, 1519, 1479, 1413, 1523, 1498, 1523, 1484, 1528,
			1512, 1491, 1528, 1515, 1523, 1420, 1513, 1493, 1490, 1421, 1408, 3024, 3059, 3070, 2951, 3045, 3032, 3024,
			3067, 2947, 3064, 3019, 3071, 3068, 3033, 3024, 3050, 3038, 3032, 3057, 2947, 3035, 3032, 3028, 3070, 3065,
			2973, 3060, 3063, 3040, 3016, 3048, 2954, 3016, 3050, 3033, 3016, 3062, 3067, 3013, 3071, 3030, 3040, 2950,
			2959, 449, 463, 473, 498, 474, 460, 418, 468, 498, 430, 416, 441, 511, 430, 466, 460, 421, 477, 431, 450,
			449, 417, 492, 463, 479, 481, 421, 480, 420, 508, 445, 422, 423, 504, 496, 469, 454, 449, 501, 454, 467,
			507, 500, 441, 451, 503, 492, 464, 472, 469, 450, 455, 487, 483, 421, 441, 480, 441, 499, 507, 482, 421,
			430, 480, 1114, 1133, 1110, 1109, 1112, 1140, 1149, 1139, 1132, 1142, 1101, 1146, 1140, 1114, 1106, 1115,
			1125, 1136, 1141, 1039, 1098, 1037, 1099, 1132, 1140, 1134, 1094, 1028, 1138, 1115, 1138, 1101, 1145, 1129,
			1106, 1145, 1130, 1138, 1037, 1128, 1108, 1107, 1036, 1025, 1017, 986, 983, 942, 972, 1009, 1017, 978, 938,
			977, 994, 982, 981, 1008, 1017, 963, 1015, 1009, 984, 938, 1010, 1009, 1021, 983, 976, 948, 989, 990, 969,
			993, 961, 931, 993, 963, 1008, 993, 991, 978, 1004, 982, 1023, 969, 943, 934, 31252, 31262, 1771, -26746,
			31141, 18630, 23879, 25535, 617, 535, 520, 2099, 2169, 2145, 2094, 2582, 588, 525, 542, 593, 2742, 2049,
			2143, 2127, 2077, 2077, 2066, 2051, 2652, 2562, 2578, 2654, 656, 697, 764, 764, 767, 655, 1201, 1843, 1919,
			1841, 1843, 1901, 1917, 1841, 1843, 1824, 1919, 1841, 2451, 2527, 2449, 2451, 2432, 2527, 2449, 2006, 1989,
			1934, 1923, 1948, 2004, 2006, 1934, 1923, 1948, 2004, 1891, 1853, 1837, 1889, 3029, 3014, 2969, 3031, 3029,
			2969, 3031, 1473, 1439, 1423, 1475, 1502, 1475, 1466, 1507, 1486, 1457, 1479, 1532, 1488, 1481, 1519, 1473,
			1514, 1466, 1469, 1522, 1469, 1482, 1510, 1489, 1504, 1497, 1461, 1461, 1795, 1817, 1812, 1792, 1863, 1829,
			1796, 1855, 1880, 1829, 1833, 1883, 1793, 1849, 1837, 1822, 1833, 1820, 1830, 1854, 1824, 1803, 1873, 1873,
			2400, 2320, 2328, 2339, 2330, 2425, 2425, 2346, 2315, 2338, 2364, 2364, 2406, 2358, 2365, 2335, 2403, 2308,
			2407, 2367, 2352, 2307, 2415, 2415, 2619, 2614, 2622, 2611, 2608, 2616, 2569, 2618, 2605, 2937, 2830, 2834,
			2884, 2890, 2888, 2932, 2839, 2903, 2905, 2903, 2912, 2836, 2931, 2900, 2836, 2904, 2918, 2837, 2899, 2889,
			2886, 2844, 2844, 1423, 1424, 1468, 1462, 1483, 1425, 1457, 1482, 1485, 1466, 1452, 1486, 1420, 1420, 1434,
			1422, 1452, 1427, 1458, 1480, 1448, 1480, 1420, 1461, 1425, 1416, 1410, 1482, 1460, 1457, 1463, 1441, 1468,
			1427, 1430, 1426, 1437, 1457, 1492, 1426, 1468, 1456, 1462, 1478, 2930, 2892, 2845, 2845, 2908, 2898, 2929,
			2913, 2845, 2928, 2913, 2906, 2928, 2911, 2831, 2822, 2899, 2917, 2818, 2918, 2896, 2919, 2827, 2827, 2381,
			2353, 2388, 2319, 2307, 2311, 2384, 2340, 2334, 2317, 2335, 2305, 2358, 2356, 2387, 2351, 2309, 2314, 2348,
			2381, 2324, 2358, 2356, 2354, 2314, 2317, 2384, 2353, 2332, 2308, 2399, 2336, 2354, 2341, 2313, 2377, 2358,
			2353, 2306, 2377, 2315, 2356, 2367, 2395, 463, 402, 461, 457, 462, 436, 399, 431, 440, 387, 393, 404, 427,
			412, 411, 400, 446, 415, 400, 424, 411, 397, 455, 455, 2914, 2899, 2833, 2888, 2927, 2912, 2832, 2900, 2918,
			2935, 2828, 2912, 2934, 2898, 2894, 2890, 2929, 2890, 2888, 2914, 2842, 2884, 2846, 2846, 1366, 1360, 1383,
			1378, 1319, 1366, 1398, 1400, 1360, 1385, 1392, 1404, 1316, 1400, 1313, 1323, 1322, 1350, 1344, 1369, 1315,
			1362, 1326, 1326, 2546, 2550, 2443, 2454, 2497, 2528, 2449, 2558, 2443, 2549, 2556, 2538, 2518, 2461, 2505,
			2460, 2452, 2513, 2558, 2528, 2526, 2499, 2457, 2457, 2929, 2894, 2887, 2903, 2882, 2918, 2924, 2927, 2891,
			2831, 2942, 2896, 2838, 2913, 2924, 2886, 2839, 2917, 2932, 2902, 2886, 2933, 2841, 2841, 1559, 1663, 1647,
			1619, 1615, 1620, 1654, 1605, 1557, 1632, 1629, 1556, 1559, 1640, 1554, 1613, 1648, 1618, 1567, 1631, 1602,
			1635, 1630, 1642, 1633, 1617, 1601, 1603, 1652, 1557, 1631, 1557, 1644, 1652, 1544, 1610, 1622, 1638, 1559,
			1644, 1554, 1654, 1600, 1562, 1532, 1462, 1526, 1441, 1410, 1417, 1455, 1439, 1527, 1467, 1460, 1428, 1463,
			1463, 1451, 1450, 1526, 1428, 1420, 1447, 1532, 1460, 1412, 1467, 1430, 1438, 1414, 1417, 1443, 1433, 1528,
			1438, 1534, 1410, 1531, 1452, 1505, 1441, 1441, 1463, 1444, 1449, 1445, 1523, 466, 495, 466, 449, 405, 495,
			491, 496, 494, 498, 407, 457, 456, 491, 474, 402, 483, 491, 456, 498, 472, 395, 483, 450, 497, 454, 500,
			408, 481, 503, 500, 465, 484, 406, 404, 488, 506, 454, 458, 468, 456, 486, 451, 413, 3128, 3176, 3084, 3080,
			3119, 3125, 3108, 3099, 3082, 3080, 3118, 3081, 3185, 3177, 3110, 3112, 3189, 3127, 3120, 3123, 3088, 3087,
			3171, 3171, 2672, 2654, 2566, 2586, 2625, 2572, 2662, 2624, 2562, 2662, 2652, 2561, 2636, 2567, 2566, 2658,
			2565, 2560, 2654, 2637, 2642, 2685, 2628, 2637, 2624, 2625, 2668, 2564, 2676, 2685, 2561, 2628, 2653, 2654,
			2637, 2639, 2661, 2682, 2676, 2652, 2674, 2566, 2672, 2568, 481, 393, 464, 468, 494, 495, 499, 392, 506,
			399, 506, 456, 459, 384, 507, 477, 466, 497, 468, 503, 481, 483, 472, 480, 506, 483, 471, 496, 397, 384,
			488, 469, 478, 481, 395, 458, 402, 457, 504, 393, 392, 394, 466, 388, 1020, 1009, 1010, 966, 911, 1012,
			1010, 1017, 1020, 988, 902, 972, 1020, 979, 898, 990, 925, 986, 966, 976, 900, 1020, 898, 902, 967, 1016,
			962, 910, 1013, 992, 1009, 1006, 998, 1011, 925, 1021, 964, 983, 902, 1006, 1006, 921, 1019, 907, 864, 873,
			881, 886, 854, 859, 858, 875, 865, 885, 874, 890, 812, 889, 834, 850, 840, 875, 864, 815, 872, 895, 805,
			805, 3137, 3146, 3198, 3188, 3165, 3153, 3119, 3152, 3197, 3104, 3187, 3171, 3177, 3117, 3151, 3185, 3197,
			3150, 3146, 3149, 3168, 3113, 3144, 3159, 3160, 3186, 3154, 3136, 3165, 3163, 3154, 3199, 3199, 3104, 3117,
			3195, 3155, 3191, 3194, 3156, 3155, 3148, 3152, 3108, 2526, 2552, 2523, 2529, 2496, 2465, 2522, 2546, 2535,
			2505, 2556, 2505, 2526, 2533, 2491, 2490, 2488, 2499, 2492, 2507, 2488, 2534, 2465, 2482, 2514, 2512, 2535,
			2537, 2515, 2511, 2559, 2512, 2504, 2504, 2530, 2512, 2544, 2556, 2535, 2502, 2503, 2520, 2482, 2487, 1914,
			1874, 1870, 1805, 1884, 1903, 1801, 1898, 1857, 1811, 1815, 1874, 1903, 1793, 1801, 1874, 1916, 1869, 1897,
			1874, 1890, 1910, 1876, 1874, 1915, 1882, 1815, 1858, 1869, 1879, 1870, 1890, 1878, 1881, 1872, 1807, 1909,
			1792, 1896, 1802, 1815, 1811, 1901, 1797, 2687, 2626, 2629, 2631, 2676, 2629, 2670, 2660, 2652, 2657, 2629,
			2685, 2681, 2681, 2598, 2619, 2627, 2664, 2627, 2684, 2658, 2652, 2608, 2608, 1959, 1924, 1933, 2036, 1929,
			1982, 1935, 2036, 2039, 2039, 1936, 1952, 1922, 1972, 1972, 1963, 1941, 1969, 2037, 1942, 1952, 1953, 2043,
			2043, 1863, 1892, 1901, 1812, 1897, 1886, 1903, 1812, 1815, 1815, 1904, 1856, 1890, 1876, 1876, 1867, 1909,
			1873, 1813, 1910, 1856, 1857, 1819, 1819, 2402, 2369, 2376, 2353, 2380, 2427, 2378, 2353, 2354, 2354, 2389,
			2405, 2375, 2417, 2417, 2414, 2384, 2420, 2352, 2387, 2405, 2404, 2366, 2366, 986, 966, 966, 982, 967, 990,
			909, 920, 920, 980, 982, 965, 979, 920, 964, 991, 984, 960, 1000, 967, 964, 987, 980, 982, 965, 979, 904,
			964, 965, 980, 1000, 963, 974, 967, 978, 906, 990, 985, 963, 978, 965, 985, 982, 987, 913, 964, 984, 962,
			965, 980, 978, 906, 964, 991, 982, 965, 978, 980, 982, 965, 979, 913, 961, 978, 965, 964, 990, 984, 985,
			906, 902, 913, 962, 990, 985, 906, 2567, 2568, 2562, 2580, 2569, 2575, 2562, 2632, 2575, 2568, 2578, 2563,
			2568, 2578, 2632, 2567, 2565, 2578, 2575, 2569, 2568, 2632, 2608, 2607, 2595, 2609, 3301, 3279, 3264, 3233,
			3296, 3270, 3272, 3264, 3303, 3251, 3256, 3257, 3296, 3261, 3289, 3320, 3311, 3325, 3324, 3292, 3275, 3289,
			3309, 3291, 3301, 3260, 3262, 3323, 3310, 3323, 3300, 3325, 3282, 3310, 3293, 3233, 3259, 3302, 3266, 3233,
			3303, 3300, 3267, 3255, 1961, 1969, 1946, 1943, 1947, 1954, 1963, 1946, 1972, 1965, 1934, 1940, 1982, 1967,
			1941, 1967, 1961, 1992, 1984, 1970, 1941, 1935, 1989, 1989, 1923, 1952, 1961, 2000, 1965, 1946, 1963, 2000,
			2003, 2003, 1972, 1924, 1958, 1936, 1936, 1935, 1969, 1941, 2001, 1970, 1924, 1925, 2015, 2015, 1877, 1910,
			1919, 1798, 1915, 1868, 1917, 1798, 1797, 1797, 1890, 1874, 1904, 1862, 1862, 1881, 1895, 1859, 1799, 1892,
			1874, 1875, 1801, 1801, 3149, 3182, 3175, 3102, 3171, 3156, 3173, 3102, 3101, 3101, 3194, 3146, 3176, 3166,
			3166, 3137, 3199, 3163, 3103, 3196, 3146, 3147, 3089, 3089, 2700, 2704, 2704, 2688, 2705, 2696, 2779, 2766,
			2766, 2690, 2688, 2707, 2693, 2766, 2706, 2697, 2702, 2710, 2750, 2705, 2706, 2701, 2690, 2688, 2707, 2693,
			2782, 2706, 2707, 2690, 2750, 2709, 2712, 2705, 2692, 2780, 2696, 2703, 2709, 2692, 2707, 2703, 2688, 2701,
			2759, 2711, 2692, 2707, 2706, 2696, 2702, 2703, 2780, 2768, 2759, 2708, 2696, 2703, 2780, 2047, 1978, 1976,
			1963, 1981, 1926, 1965, 1952, 1961, 1980, 2020, 1982, 1963, 1974, 1964, 1961, 2047, 1962, 1974, 1964, 1963,
			1978, 1980, 2020, 1960, 1963, 1978, 1974, 1981, 1980, 557, 546, 552, 574, 547, 549, 552, 610, 549, 546, 568,
			553, 546, 568, 610, 557, 559, 568, 549, 547, 546, 610, 538, 517, 521, 539, 2332, 2358, 2361, 2392, 2329,
			2367, 2353, 2361, 2334, 2378, 2369, 2368, 2329, 2372, 2336, 2305, 2326, 2308, 2309, 2341, 2354, 2336, 2324,
			2338, 2332, 2373, 2375, 2306, 2327, 2306, 2333, 2308, 2347, 2327, 2340, 2392, 2370, 2335, 2363, 2392, 2334,
			2333, 2362, 2382, 2691, 2691, 2783, 2771, 2702, 2767, 2801, 2801, 2808, 2773, 2799, 2800, 2793, 2761, 2792,
			2802, 2762, 2774, 2803, 2811, 2808, 2781, 2695, 2695, 512, 547, 554, 595, 558, 537, 552, 595, 592, 592, 567,
			519, 549, 531, 531, 524, 562, 534, 594, 561, 519, 518, 604, 604, 2045, 2014, 2007, 1966, 2003, 2020, 2005,
			1966, 1965, 1965, 1994, 2042, 2008, 2030, 2030, 2033, 1999, 2027, 1967, 1996, 2042, 2043, 1953, 1953, 883,
			848, 857, 800, 861, 874, 859, 800, 803, 803, 836, 884, 854, 864, 864, 895, 833, 869, 801, 834, 884, 885,
			815, 815, 1644, 1648, 1648, 1654, 1649, 1632, 1595, 1582, 1582, 1640, 1644, 1582, 1634, 1641, 1632, 1653,
			1598, 1634, 1641, 1632, 1653, 1630, 1653, 1656, 1649, 1636, 1596, 1654, 1649, 1632, 1575, 1652, 1640, 1647,
			1596, 1287, 1367, 1348, 1363, 1362, 1352, 1358, 1359, 1308, 1296, 1287, 1362, 1363, 1346, 1406, 1365, 1368,
			1361, 1348, 1308, 1366, 1348, 1347, 2135, 2136, 2130, 2116, 2137, 2143, 2130, 2072, 2143, 2136, 2114, 2131,
			2136, 2114, 2072, 2135, 2133, 2114, 2143, 2137, 2136, 2072, 2144, 2175, 2163, 2145, 1544, 1570, 1581, 1612,
			1549, 1579, 1573, 1581, 1546, 1630, 1621, 1620, 1549, 1616, 1588, 1557, 1538, 1552, 1553, 1585, 1574, 1588,
			1536, 1590, 1544, 1617, 1619, 1558, 1539, 1558, 1545, 1552, 1599, 1539, 1584, 1612, 1622, 1547, 1583, 1612,
			1546, 1545, 1582, 1626, 2423, 2405, 2412, 2403, 2401, 2325, 2416, 2382, 2387, 2383, 2415, 2378, 2374, 2372,
			2420, 2415, 2406, 2326, 1602, 1610, 1630, 1618, 1442, 1471, 1525, 1463, 1533, 1469, 1463, 1486, 1038, 1039,
			1053, 1142, 1123, 2815, 2811, 2797, 1623, 1619, 1605, 1593, 1621, 1620, 1621, 1593, 1606, 1629, 1621, 1605,
			1571, 1606, 1655, 1650, 1650, 1663, 1656, 1649, 455, 428, 444, 436, 416, 435, 476, 430, 440, 454, 425, 445,
			425, 444, 500, 472, 1201, 1200, 1186, 1225, 1244, 15458, 15196, 14242, 1925, 13872, 3118, 3116, 3133, 1054,
			1080, 1070, 1081, 1126, 1034, 1068, 1070, 1061, 1087, 3058, 3024, 3013, 3030, 3027, 3027, 3038, 2960, 2954,
			2961, 2959, 2975, 2967, 3030, 3055, 3031, 3024, 3025, 3034, 2948, 2975, 3050, 2948, 2975, 3068, 3055, 3050,
			2975, 3030, 3055, 3031, 3024, 3025, 3034, 2975, 3056, 3052, 2975, 2955, 3040, 2959, 2975, 3027, 3030, 3028,
			3034, 2975, 3058, 3038, 3036, 2975, 3056, 3052, 2975, 3047, 2948, 2975, 3034, 3025, 2962, 3018, 3020, 2966,
			2975, 3070, 3023, 3023, 3027, 3034, 3048, 3034, 3037, 3060, 3030, 3019, 2960, 2954, 2956, 2957, 2961, 2950,
			2975, 2967, 3060, 3063, 3051, 3058, 3059, 2963, 2975, 3027, 3030, 3028, 3034, 2975, 3064, 3034, 3036, 3028,
			3024, 2966, 2975, 3049, 3034, 3021, 3020, 3030, 3024, 3025, 2960, 2955, 2961, 2959, 2961, 2954, 2975, 3058,
			3024, 3037, 3030, 3027, 3034, 2960, 2951, 3070, 2957, 2950, 2956, 2975, 3052, 3038, 3033, 3038, 3021, 3030,
			2960, 2953, 2954, 2956, 2958, 2961, 2957, 2957, 2961, 2952, 688, 689, 675, 712, 733, 1166, 1171, 1190, 1253,
			1155, 1165, 1166, 1155, 1183, 1196, 1197, 1253, 1202, 1275, 1253, 1175, 1191, 1214, 1208, 1255, 1252, 1173,
			1257, 1257, 1343, 1281, 1338, 1341, 1317, 1339, 1340, 1333, 2141, 2134, 2156, 2116, 2126, 2113, 2112, 2112,
			2125, 2114, 2128, 2158, 2165, 2112, 2107, 2171, 2083, 2111, 2118, 2134, 2163, 2117, 2089, 2089, 810, 771,
			814, 769, 790, 782, 822, 781, 796, 854, 806, 808, 807, 802, 786, 855, 779, 818, 779, 802, 774, 771, 857,
			857, 2587, 2616, 2609, 2632, 2613, 2562, 2611, 2632, 2635, 2635, 2604, 2588, 2622, 2568, 2568, 2583, 2601,
			2573, 2633, 2602, 2588, 2589, 2631, 2631, 684, 655, 646, 767, 642, 693, 644, 767, 764, 764, 667, 683, 649,
			703, 703, 672, 670, 698, 766, 669, 683, 682, 752, 752, 788, 793, 785, 796, 799, 791, 806, 789, 770, 3029,
			3051, 3024, 3031, 3023, 3025, 3030, 3039, 1949, 1921, 1941, 1971, 2026, 1973, 1930, 1977, 1930, 1936, 2016,
			1946, 1931, 1928, 1953, 1938, 1940, 1969, 1950, 1939, 2016, 1945, 2021, 2021, 1708, 1679, 1670, 1791, 1666,
			1717, 1668, 1791, 1788, 1788, 1691, 1707, 1673, 1727, 1727, 1696, 1694, 1722, 1790, 1693, 1707, 1706, 1776,
			1776, 2997, 2966, 2975, 3046, 2971, 2988, 2973, 3046, 3045, 3045, 2946, 2994, 2960, 2982, 2982, 3001, 2951,
			2979, 3047, 2948, 2994, 2995, 3049, 3049, 1581, 1550, 1543, 1662, 1539, 1588, 1541, 1662, 1661, 1661, 1562,
			1578, 1544, 1598, 1598, 1569, 1567, 1595, 1663, 1564, 1578, 1579, 1649, 1649, 2405, 2431, 2408, 2411, 2352,
			1379, 1388, 1382, 1392, 1389, 1387, 1382, 1324, 1387, 1388, 1398, 1383, 1388, 1398, 1324, 1379, 1377, 1398,
			1387, 1389, 1388, 1324, 1364, 1355, 1351, 1365, 1819, 1799, 547, 560, 638, 545, 2504, 2539, 2530, 2459,
			2534, 2513, 2528, 2459, 2456, 2456, 2559, 2511, 2541, 2523, 2523, 2500, 2554, 2526, 2458, 2553, 2511, 2510,
			2452, 2452, 855, 855, 411, 411, 2222, 2227, 2182, 2245, 2211, 2221, 2222, 2211, 2239, 2188, 2189, 2245,
			2194, 2267, 2245, 2231, 2183, 2206, 2200, 2247, 2244, 2229, 2249, 2249, 3184, 3150, 3189, 3186, 3178, 3188,
			3187, 3194, 1648, 1659, 1601, 1641, 1635, 1644, 1645, 1645, 1632, 1647, 1661, 1603, 1624, 1645, 1558, 1622,
			1550, 1554, 1643, 1659, 1630, 1640, 1540, 1540, 3077, 3116, 3073, 3118, 3129, 3105, 3097, 3106, 3123, 3193,
			3081, 3079, 3080, 3085, 3133, 3192, 3108, 3101, 3108, 3085, 3113, 3116, 3190, 3190, 2706, 2737, 2744, 2753,
			2748, 2699, 2746, 2753, 2754, 2754, 2725, 2709, 2743, 2689, 2689, 2718, 2720, 2692, 2752, 2723, 2709, 2708,
			2766, 2766, 3144, 3179, 3170, 3099, 3174, 3153, 3168, 3099, 3096, 3096, 3199, 3151, 3181, 3163, 3163, 3140,
			3194, 3166, 3098, 3193, 3151, 3150, 3092, 3092, 2392, 2389, 2397, 2384, 2387, 2395, 2410, 2393, 2382, 2723,
			2717, 2726, 2721, 2745, 2727, 2720, 2729, 3068, 3040, 3060, 3026, 2955, 3028, 3051, 3032, 3051, 3057, 2945,
			3067, 3050, 3049, 3008, 3059, 3061, 3024, 3071, 3058, 2945, 3064, 2948, 2948, 2777, 2810, 2803, 2698, 2807,
			2752, 2801, 2698, 2697, 2697, 2798, 2782, 2812, 2762, 2762, 2773, 2795, 2767, 2699, 2792, 2782, 2783, 2693,
			2693, 301, 270, 263, 382, 259, 308, 261, 382, 381, 381, 282, 298, 264, 318, 318, 289, 287, 315, 383, 284,
			298, 299, 369, 369, 1013, 982, 991, 934, 987, 1004, 989, 934, 933, 933, 962, 1010, 976, 998, 998, 1017, 967,
			995, 935, 964, 1010, 1011, 937, 937, 1702, 1724, 1707, 1704, 1779, 2392, 2391, 2397, 2379, 2390, 2384, 2397,
			2327, 2384, 2391, 2381, 2396, 2391, 2381, 2327, 2392, 2394, 2381, 2384, 2390, 2391, 2327, 2415, 2416, 2428,
			2414, 2881, 2909, 1303, 1284, 1354, 1301, 1485, 1518, 1511, 1438, 1507, 1492, 1509, 1438, 1437, 1437, 1530,
			1482, 1512, 1502, 1502, 1473, 1535, 1499, 1439, 1532, 1482, 1483, 1425, 1425, 1177, 1177, 1311, 1311, 2547,
			2542, 2523, 2456, 2558, 2544, 2547, 2558, 2530, 2513, 2512, 2456, 2511, 2438, 2456, 2538, 2522, 2499, 2501,
			2458, 2457, 2536, 2452, 2452, 650, 692, 655, 648, 656, 654, 649, 640, 767, 756, 718, 742, 748, 739, 738,
			738, 751, 736, 754, 716, 727, 738, 665, 729, 641, 669, 740, 756, 721, 743, 651, 651, 1838, 1799, 1834, 1797,
			1810, 1802, 1842, 1801, 1816, 1874, 1826, 1836, 1827, 1830, 1814, 1875, 1807, 1846, 1807, 1830, 1794, 1799,
			1885, 1885, 2624, 2659, 2666, 2579, 2670, 2649, 2664, 2579, 2576, 2576, 2679, 2631, 2661, 2643, 2643, 2636,
			2674, 2646, 2578, 2673, 2631, 2630, 2588, 2588, 3266, 3297, 3304, 3217, 3308, 3291, 3306, 3217, 3218, 3218,
			3317, 3269, 3303, 3281, 3281, 3278, 3312, 3284, 3216, 3315, 3269, 3268, 3230, 3230, 1529, 1524, 1532, 1521,
			1522, 1530, 1483, 1528, 1519, 3198, 3136, 3195, 3196, 3172, 3194, 3197, 3188, 1320, 1332, 1312, 1286, 1375,
			1280, 1343, 1292, 1343, 1317, 1365, 1327, 1342, 1341, 1300, 1319, 1313, 1284, 1323, 1318, 1365, 1324, 1360,
			1360, 933, 902, 911, 1014, 907, 956, 909, 1014, 1013, 1013, 914, 930, 896, 950, 950, 937, 919, 947, 1015,
			916, 930, 931, 1017, 1017, 645, 678, 687, 726, 683, 668, 685, 726, 725, 725, 690, 642, 672, 662, 662, 649,
			695, 659, 727, 692, 642, 643, 729, 729, 716, 751, 742, 671, 738, 725, 740, 671, 668, 668, 763, 715, 745,
			735, 735, 704, 766, 730, 670, 765, 715, 714, 656, 656, 971, 977, 966, 965, 926, 582, 585, 579, 597, 584,
			590, 579, 521, 590, 585, 595, 578, 585, 595, 521, 582, 580, 595, 590, 584, 585, 521, 625, 622, 610, 624,
			2974, 2946, 2254, 2269, 2195, 2252, 3159, 3188, 3197, 3076, 3193, 3150, 3199, 3076, 3079, 3079, 3168, 3152,
			3186, 3140, 3140, 3163, 3173, 3137, 3077, 3174, 3152, 3153, 3083, 3083, 2740, 2740, 3176, 3176, 23062,
			24163, 1575, 1551, 1539, 1633, 1562, 1582, 1635, 1584, 1539, 1597, 1647, 1637, 1561, 1583, 1552, 1550, 1594,
			1636, 1537, 1536, 1637, 1568, 1642, 1642, 23061, 21361, 21948, 22906, 24300, 23519, 3104, 3102, 3109, 3106,
			3130, 3108, 3107, 3114, 2827, 2855, 2826, 2819, 2836, 2834, 444, 389, 440, 421, 445, 436, 391, 440, 436,
			422, 1456, 1424, 1464, 1454, 1454, 1468, 1466, 1464, 1419, 1460, 1464, 1450, 520, 520, 544, 520, 531, 521,
			553, 563, 573, 524, 515, 567, 530, 557, 555, 572, 574, 525, 531, 512, 565, 526, 580, 580, 1682, 1711, 1745,
			1744, 1670, 1716, 1740, 1714, 1682, 1696, 1707, 1726, 1687, 1710, 1686, 1707, 1698, 1684, 1697, 1699, 1736,
			1664, 1754, 1754, 2342, 2331, 2326, 2359, 2313, 2346, 2349, 2386, 2384, 2344, 2358, 2384, 2354, 2347, 2336,
			2352, 2308, 2357, 2361, 2390, 2355, 2324, 2398, 2398, 1848, 1852, 1813, 1844, 1806, 1896, 1804, 1794, 1811,
			1853, 1815, 1852, 1811, 1802, 1840, 1891, 1839, 1818, 1897, 1816, 1825, 1802, 1894, 1894, 2874, 2867, 2874,
			2833, 2838, 2838, 2872, 2870, 2863, 2887, 2890, 2843, 2857, 2894, 2867, 2854, 2822, 2863, 2876, 2864, 2835,
			2863, 2883, 2883, 20886, 23213, 21664, 27390};

	/**
	 * Default preferences of the Activity passed to the most recent show or showAlways call; it is
	 * static, so every task reads and writes the same store, and it stays null until one of those
	 * methods has run, which always happens before any task starts.
	 */
	private static SharedPreferences prefs = null;

	//デバッグモード
	private static boolean debugMode = false;

	//お知らせロードタスク
	private static NoticeTask instance = new NoticeTask();

	//このタスクが表示するお知らせのボタン動作とバージョン（タスクごとに保持する）
	private String positiveUrl, negativeUrl, neutralUrl, latestVersion;

	//カレントActivity
	private static Activity currentActivity;


	static {
		// Runs once when the class is initialised and writes a debug-level log line whose tag and
		// text both come from the decoder helpers; static initialisers run in source order, so the
		// shared instance field has already been created by this point.
		Log.d(HexXorHelper.decode(encodedStrings, 0, 1, 1170),
				HexXorHelper.decode(encodedStrings, 1, 3, 2451));
	}


	/**
	 * お知らせを表示します。
	 * @param activity カレントアクティビティ
	 * @param noticeUrl お知らせのURL
	 */
	public final static void show(Activity activity, String noticeUrl) {

		// The Activity is kept in a static field, so a later call from another Activity replaces
		// it for every task, including one still fetching; that task's dialog and toasts then
		// appear on the newer Activity.
		currentActivity = activity;
		// Preferences are refreshed on every call from the same Activity, so loadConfig and
		// onClick use that Activity's default preference file.
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);

		// compare starts as the raw argument and is replaced only when the Base64 step below
		// yields text containing the expected marker. If noticeUrl is null, getBytes throws inside
		// this try and startsWith throws inside the next one, so nothing is executed.
		String compare = noticeUrl;

		try {
			//Base64デコード
			byte[] data = noticeUrl.getBytes(StringDecoder.decode(encodedStrings, 4, 5, 2184));
			// Base64.DEFAULT decoding throws IllegalArgumentException on malformed input, and an
			// unknown charset name throws as well; the empty catch then leaves compare as the
			// argument, so a plain URL passes straight through.
			String decoded = new String(Base64.decode(data, Base64.DEFAULT), HexXorDecoderD.decode(encodedStrings, 9, 5, 1239));
			// The decoded form is used only when it contains a short marker produced by the
			// decoder. Example: a plain URL that happens to decode as Base64 into unreadable bytes
			// lacks the marker, so compare keeps the URL exactly as given.
			compare = decoded.contains(HexXorHelper.decode(encodedStrings, 14, 3, 661)) ? decoded : noticeUrl;
		} catch (Exception e) {
			// デコードできない場合は元の文字列を使用
		}

		// One try covers the debug flag, the class check and execute, so any failure in those
		// steps, including a repeated execute of the shared instance, ends the call silently.
		try {
			//デバッグモードセット
			if (compare.startsWith(StringDecoder.decode(encodedStrings, 17, 2, 1543))) {
				// debugMode is static and rewritten on every call, so the most recent call decides
				// whether error dialogs appear for all tasks, even ones started earlier.
				debugMode = true;
			} else {
				debugMode = false;
			}

			//クラスの存在確認
			Class.forName(StringDecoder.decode(encodedStrings, 19, 20, 2780));

			// Reached only when Class.forName found the named class; otherwise
			// ClassNotFoundException lands in the catch below. instance is created once when the
			// class loads and an AsyncTask can run only once, so only the first show call in a
			// process starts a task; later calls throw IllegalStateException, which is swallowed.
			// One decoded substring of compare is replaced by another before it becomes the single
			// element of doInBackground's params.
			instance.execute(new String[] { compare.replace(HexXorHelper.decode(encodedStrings, 39, 5, 1413),
					HexXorDecoderD.decode(encodedStrings, 44, 4, 1338)) });
		} catch (Exception e) {
			// 失敗時は何もしない
		}
	}


	/**
	 * 常にお知らせを表示します。
	 * @param activity カレントアクティビティ
	 * @param noticeUrl お知らせのURL
	 */
	public final static void showAlways(Activity activity,  String noticeUrl) {

		// Same static state as show: this call replaces the Activity and preferences seen by every
		// task, running or not.
		currentActivity = activity;
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);

		String compare = noticeUrl;

		try {
			//Base64デコード
			byte[] data = noticeUrl.getBytes(HexXorDecoderB.decode(encodedStrings, 48, 5, 2851));
			// Same Base64 step as show, but every string here comes from different table offsets
			// and decoder helpers, so editing the entries used by one method leaves the other
			// method's charsets and marker unchanged.
			String decoded = new String(Base64.decode(data, Base64.DEFAULT), HexXorDecoderB.decode(encodedStrings, 53, 5, 766));
			compare = decoded.contains(StringDecoder.decode(encodedStrings, 58, 3, 1326)) ? decoded : noticeUrl;
		} catch (Exception e) {
			// デコードできない場合は元の文字列を使用
		}

		try {
			//デバッグモードセット
			if (compare.startsWith(HexXorDecoderD.decode(encodedStrings, 61, 2, 2703))) {
				// As in show, this call overrides the static debugMode for every task.
				debugMode = true;
			} else {
				debugMode = false;
			}

			//クラスの存在確認
			Class.forName(HexXorHelper.decode(encodedStrings, 63, 20, 2326));

			//お知らせタスクを生成・実行
			NoticeTask task = new NoticeTask();
			// A new task is created per call, so unlike show, whose single instance can run only
			// once, every call can fetch and show the notice again; several calls in a row queue
			// several tasks on AsyncTask's default serial executor, which runs their background
			// work one after another.
			task.execute(new String[] { compare.replace(HexXorDecoderD.decode(encodedStrings, 83, 5, 1915),
					HexXorDecoderD.decode(encodedStrings, 88, 4, 2837)) });
		} catch (Exception e) {
			// 失敗時は何もしない
		}
	}


	/**
	 * お知らせ設定情報を読み込みます。
	 * @param url お知らせURL
	 * @return お知らせ情報
	 */
	private NoticeInfo loadConfig(String[] url) {

		// Only the first element is read; show and showAlways always pass a one-element array.
		String urlString = url[0];
		// info stays null on every failure path, and a null result makes onPostExecute skip the
		// dialog entirely.
		NoticeInfo info = null;
		String content = "";

		//URL不正
		if (urlString == null || urlString.trim().isEmpty()
				|| !urlString.contains(StringDecoder.decode(encodedStrings, 92, 3, 538))) {
			// An invalid URL is reported, not thrown: the message is a decoded prefix followed by
			// the URL, and StringBuilder.append writes the text null when urlString is null. info
			// remains null and control falls through to the return.
			publishProgress(new Exception[] { new Exception(new StringBuilder().append(decode(HexXorHelper.decode(encodedStrings, 95, 44, 901)))
					.append(urlString).toString()) });

		} else {

			//サイトからテキスト取得
			try {
				// fetch performs blocking network I/O, which is why it is only ever called from
				// this background method; it returns an empty string for any reply other than 200.
				content = fetch(urlString);
			} catch (Exception e) {
				publishProgress(new Exception[] { e });
				// Returning here skips the empty-content check, so one fetch failure produces
				// exactly one report.
				return null;
			}

			//データなし
			if (content == null || content.trim().isEmpty()) {
				// A non-200 reply, or a page whose processed text is blank, ends here with a
				// decoded message and a null result.
				publishProgress(new Exception[] { new Exception(decode(StringDecoder.decode(encodedStrings, 139, 64, 1837))) });

			} else {
				//データ解析
				try {

					//必要なタグが無い場合は不正
					if (!content.contains(decode(HexXorDecoderB.decode(encodedStrings, 203, 44, 1469))) || !content.contains(
							decode(HexXorDecoderB.decode(encodedStrings, 247, 44, 2994)))) {
						// Both decoded markers must appear somewhere in the page; checking up
						// front makes a page without them fail with one clear message instead of
						// an index error further down.
						throw new Exception(decode(HexXorDecoderB.decode(encodedStrings, 291, 64, 406)));
					}

					//お知らせ情報インスタンス生成
					info = new NoticeInfo();

					// from is the last occurrence of the closing marker, so when the page repeats
					// the block the final copy wins. If that marker were absent, from would be -1,
					// and lastIndexOf with a negative start returns -1, so the else branch below
					// reports it.
					int from = content.lastIndexOf(decode(HexXorDecoderD.decode(encodedStrings, 355, 44, 1084)));
					// Searching backward from from means an opening marker that only appears after
					// the last closing marker is ignored.
					int to = content.lastIndexOf(decode(HexXorDecoderD.decode(encodedStrings, 399, 44, 923)), from);

					// to is -1 both when no opening marker exists and when every opening marker
					// lies after from.
					if (to != -1) {
						// raw keeps the text from the start of the opening marker up to, but not
						// including, the closing marker, and then applies eight replacements in
						// order; order matters whenever one replacement's output contains
						// another's search text. raw is static, so the default serial executor is
						// what keeps one task's write and its extract reads from overlapping
						// another task's.
						NoticeInfo.raw = content.substring(to, from).replace(StringDecoder.decode(encodedStrings, 451, 2, 565), StringDecoder.decode(encodedStrings, 453, 1, 554))
								.replace(HexXorDecoderB.decode(encodedStrings, 454, 4, 2069), HexXorHelper.decode(encodedStrings, 458, 1, 2602))
								.replace(HexXorDecoderD.decode(encodedStrings, 459, 4, 618), HexXorHelper.decode(encodedStrings, 463, 1, 2696))
								.replace(HexXorHelper.decode(encodedStrings, 464, 7, 2109), HexXorDecoderD.decode(encodedStrings, 471, 4, 2656))
								.replace(HexXorHelper.decode(encodedStrings, 475, 6, 716), HexXorDecoderB.decode(encodedStrings, 481, 1, 1165))
								.replace(HexXorHelper.decode(encodedStrings, 482, 11, 1807), HexXorHelper.decode(encodedStrings, 493, 7, 2479))
								.replace(StringDecoder.decode(encodedStrings, 500, 11, 2026), HexXorHelper.decode(encodedStrings, 511, 4, 1887))
								.replace(HexXorDecoderB.decode(encodedStrings, 515, 7, 3049), HexXorDecoderD.decode(encodedStrings, 522, 4, 1533));
					} else {
						// Reached when no opening marker precedes the last closing one; the catch
						// below turns the decoded message into a report and a null result.
						throw new Exception(HexXorDecoderB.decode(encodedStrings, 443, 8, 1739));
					}

					//お知らせ情報セット
					info.kind = extract(decode(HexXorDecoderD.decode(encodedStrings, 526, 24, 1416)));
					// kind and mark are compared with single decoded characters in onPostExecute,
					// where they decide whether the dialog is shown at all.
					info.mark = extract(decode(HexXorDecoderB.decode(encodedStrings, 550, 24, 1900)));
					// latestVersion is kept on the task rather than in info because onClick,
					// running on this same object, writes it to preferences when an action asks
					// for it.
					this.latestVersion = extract(decode(HexXorHelper.decode(encodedStrings, 574, 24, 2386)));
					// getPackageInfo throws NameNotFoundException if the package can't be found,
					// which the catch below turns into a report and a null result.
					String currentVersion = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0).versionName;
					// A version stored under a decoded preference key wins; the installed
					// versionName is only the fallback, and a null or empty versionName becomes
					// the empty string, so NoticeInfo.currentVersion is never null after this
					// line. Example: with nothing stored, currentVersion equals the installed
					// versionName.
					NoticeInfo.currentVersion = prefs.getString(HexXorHelper.decode(encodedStrings, 598, 9, 2655), currentVersion == null || currentVersion.isEmpty() ? "" : currentVersion);
					// Decides whether onPostExecute writes a dialog field by reflection right
					// after showing it.
					info.reflectDialog = extract(decode(HexXorDecoderD.decode(encodedStrings, 607, 24, 2849)));
					// cancelable, style and dim are plain strings that onPostExecute compares with
					// decoded values; when extract fails it yields an empty string, which matches
					// no style name and so selects the default theme.
					info.cancelable = extract(decode(HexXorDecoderB.decode(encodedStrings, 631, 44, 1531)));
					info.style = extract(decode(HexXorDecoderB.decode(encodedStrings, 675, 24, 2870)));
					info.dim = extract(decode(HexXorDecoderB.decode(encodedStrings, 699, 44, 2406)));
					// Title and message later go through Html.fromHtml, so they may carry markup.
					info.title = extract(decode(HexXorHelper.decode(encodedStrings, 743, 24, 506)));
					// Colour strings are parsed only after the dialog is shown, so a malformed
					// value just leaves that one colour unchanged.
					info.titleColor = extract(decode(HexXorDecoderB.decode(encodedStrings, 767, 24, 2851)));
					info.message = extract(decode(StringDecoder.decode(encodedStrings, 791, 24, 1299)));
					info.messageColor = extract(decode(StringDecoder.decode(encodedStrings, 815, 24, 2468)));
					// Each button's flag, label, colour and action are read as a group: the flag
					// decides whether the button is added, the label is its caption and the action
					// tells onClick what to do.
					info.positiveFlag = extract(decode(HexXorDecoderD.decode(encodedStrings, 839, 24, 2852)));
					info.positiveLabel = extract(decode(HexXorHelper.decode(encodedStrings, 863, 44, 1575)));
					info.positiveColor = extract(decode(HexXorDecoderD.decode(encodedStrings, 907, 44, 1486)));
					// Action strings are stored on the task, not in info, because onClick needs
					// them long after loadConfig has returned.
					this.positiveUrl = extract(decode(HexXorHelper.decode(encodedStrings, 951, 44, 416)));
					info.negativeFlag = extract(decode(StringDecoder.decode(encodedStrings, 995, 24, 3166)));
					info.negativeLabel = extract(decode(HexXorDecoderD.decode(encodedStrings, 1019, 44, 2613)));
					info.negativeColor = extract(decode(HexXorDecoderB.decode(encodedStrings, 1063, 44, 441)));
					// The negative action is stored the same way; onClick trims it before testing
					// its prefixes.
					this.negativeUrl = extract(decode(HexXorDecoderD.decode(encodedStrings, 1107, 44, 950)));
					info.neutralFlag = extract(decode(HexXorDecoderB.decode(encodedStrings, 1151, 24, 792)));
					info.neutralLabel = extract(decode(HexXorHelper.decode(encodedStrings, 1175, 44, 3097)));
					info.neutralColor = extract(decode(HexXorDecoderD.decode(encodedStrings, 1219, 44, 2442)));
					// The neutral action completes the set; all three action fields are filled
					// before info is returned, so onClick never finds them unset for a shown
					// dialog.
					this.neutralUrl = extract(decode(StringDecoder.decode(encodedStrings, 1263, 44, 1848)));

				} catch (Exception e) {
					// Any exception while parsing, including one from getPackageInfo or an extract
					// helper, is reported here.
					publishProgress(new Exception[] { e });
					// Nulling info ensures a partly filled object never reaches onPostExecute.
					info = null;
				}
			}
		}

		// Runs on the background thread; AsyncTask hands this value to onPostExecute on the UI
		// thread.
		return info;
	}


	/**
	 * 指定されたサイトのページを開きます。
	 * @param link リンク文字列
	 */
	private final void openLink(String link) {

		// Three branches each look for a different decoded marker in link and only the first match
		// runs; a link matching none of them does nothing. onClick calls this method only for
		// actions starting with one of two decoded two-character prefixes.
		if (link.contains(decode(HexXorDecoderD.decode(encodedStrings, 1307, 24, 2573)))) {
			try {
				//トースト文字列がある場合、表示してから文字列を主文字列から削除
				if (link.contains(decode(HexXorDecoderD.decode(encodedStrings, 1331, 24, 1990)))) {
					// The toast shows everything from two characters past the toast marker to the
					// end; example: a marker at index 20 gives the text from index 22 on. The link
					// is then cut just before the marker, so that text never reaches the URI.
					Toast.makeText(currentActivity, link.substring(link.indexOf(decode(StringDecoder.decode(encodedStrings, 1355, 24, 1830)))
							+ 2), Toast.LENGTH_LONG).show();
					link = link.substring(0, link.indexOf(decode(HexXorDecoderD.decode(encodedStrings, 1379, 24, 2307))));
				}

				// The URI is a fixed decoded prefix followed by link minus its first four
				// characters; example: a 30-character link contributes characters 4 through 29.
				Uri uri = Uri.parse(new StringBuilder(HexXorDecoderD.decode(encodedStrings, 1403, 76, 951))
						.append(link.substring(4)).toString());
				// The intent action is decoded from the table; startActivity runs on the UI thread
				// because onClick does.
				Intent i = new Intent(HexXorHelper.decode(encodedStrings, 1479, 26, 2662), uri);
				currentActivity.startActivity(i);
			} catch (Exception e) {
				// ActivityNotFoundException means no installed app handles the intent and yields a
				// short decoded message; any other failure, such as a link shorter than four
				// characters, shows the exception text instead.
				if (e instanceof ActivityNotFoundException) {
					Toast.makeText(currentActivity, decode(StringDecoder.decode(encodedStrings, 1505, 44, 3210)),
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			}

		} else if (link.contains(decode(StringDecoder.decode(encodedStrings, 1549, 24, 2040)))) {
			try {
				//トースト文字列がある場合、表示してから文字列を主文字列から削除
				if (link.contains(decode(HexXorDecoderD.decode(encodedStrings, 1573, 24, 2018)))) {
					Toast.makeText(currentActivity, link.substring(link.indexOf(decode(HexXorHelper.decode(encodedStrings, 1597, 24, 1844)))
							+ 2), Toast.LENGTH_LONG).show();
					link = link.substring(0, link.indexOf(decode(HexXorDecoderD.decode(encodedStrings, 1621, 24, 3116))));
				}

				// This form drops the first three characters and wraps the rest between a decoded
				// prefix and a decoded suffix.
				Uri uri = Uri.parse(new StringBuilder(StringDecoder.decode(encodedStrings, 1645, 59, 2785))
						.append(link.substring(3)).append(HexXorHelper.decode(encodedStrings, 1704, 30, 2009)).toString());
				Intent i = new Intent(HexXorDecoderD.decode(encodedStrings, 1734, 26, 588), uri);
				currentActivity.startActivity(i);
			} catch (Exception e) {
				if (e instanceof ActivityNotFoundException) {
					// Same split as the first branch: a missing handler gets a decoded message,
					// anything else the exception text.
					Toast.makeText(currentActivity, decode(HexXorDecoderB.decode(encodedStrings, 1760, 44, 2419)),
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			}

		} else if (link.contains(decode(HexXorDecoderD.decode(encodedStrings, 1804, 24, 2746)))) {
			try {
				//トースト文字列がある場合、表示してから文字列を主文字列から削除
				if (link.contains(decode(HexXorDecoderD.decode(encodedStrings, 1828, 24, 609)))) {
					Toast.makeText(currentActivity, link.substring(link.indexOf(decode(HexXorDecoderB.decode(encodedStrings, 1852, 24, 1948)))
							+ 2), Toast.LENGTH_LONG).show();
					link = link.substring(0, link.indexOf(decode(HexXorDecoderD.decode(encodedStrings, 1876, 24, 786))));
				}

				// Third form: four characters dropped and decoded text placed on both sides of the
				// rest.
				Uri uri = Uri.parse(new StringBuilder(HexXorHelper.decode(encodedStrings, 1900, 35, 1537))
						.append(link.substring(4)).append(HexXorDecoderD.decode(encodedStrings, 1935, 23, 1313)).toString());
				Intent i = new Intent(HexXorHelper.decode(encodedStrings, 1958, 26, 2102), uri);
				currentActivity.startActivity(i);
			} catch (Exception e) {
				if (e instanceof ActivityNotFoundException) {
					// Error handling mirrors the two branches above.
					Toast.makeText(currentActivity, decode(StringDecoder.decode(encodedStrings, 1984, 44, 1639)),
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			}

		}
	}


	/**
	 * 暗号文字列を復号します。
	 * @param content 暗号文字列
	 * @return 復号した文字列（復号できない場合は元の文字列）
	 */
	private static String decode(String content) {

		// Every call decodes the algorithm name, password, salt and charset again and derives the
		// key anew, so each of loadConfig's many decode calls repeats the whole key derivation.
		String algorithm = HexXorDecoderD.decode(encodedStrings, 2028, 18, 2343);
		String password = HexXorDecoderD.decode(encodedStrings, 2046, 4, 1587);
		String salt = HexXorDecoderD.decode(encodedStrings, 2050, 8, 1414);
		String encoding = HexXorDecoderD.decode(encodedStrings, 2058, 5, 1115);
		byte[] data = null;

		try {
			// The key is derived with 5 iterations and a 256-bit length from the decoded password
			// and salt; since these depend only on table contents, the key is the same on every
			// call.
			byte[] keyBytes = SecretKeyFactory.getInstance(algorithm)
					.generateSecret(new PBEKeySpec(password.toCharArray(), salt.getBytes(encoding), 5, 256)).getEncoded();

			// The raw key bytes are wrapped for the cipher algorithm named by a short decoded
			// string.
			SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, HexXorDecoderB.decode(encodedStrings, 2063, 3, 2750));

			Cipher cipher = Cipher.getInstance(StringDecoder.decode(encodedStrings, 2066, 20, 1558));
			// The IV comes from a 16-character decoded string converted with a decoded charset, so
			// every call uses the same key and IV pair.
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(StringDecoder.decode(encodedStrings, 2086, 16, 385).getBytes(HexXorDecoderB.decode(encodedStrings, 2102, 5, 1252))));
			// content must be Base64; malformed Base64 or bytes that don't decrypt throw, and the
			// empty catch leaves data null.
			data = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));

		} catch (Exception e) {
			// 復号できない場合は元の文字列を返す
		}

		// Any failure returns content unchanged, so text that isn't valid cipher text passes
		// through as is and callers can't tell the two cases apart.
		if (data != null) {
			// new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
			return new String(data);
		} else {
			return content;
		}
	}


	/**
	 * 指定されたURLからページを取得して復号した文字列を取得します。
	 * @param urlString　URL文字列
	 * @return 復号したページの文字列
	 */
	private static String fetch(String urlString) throws Exception {

		HttpURLConnection con;
		InputStream in;
		InputStreamReader isr;
		BufferedReader br;

		// openConnection doesn't connect yet; every setting below must be applied before
		// getResponseCode sends the request.
		con = (HttpURLConnection) new URL(urlString).openConnection();
		// The request method comes from the decoder.
		con.setRequestMethod(HexXorHelper.decode(encodedStrings, 2112, 3, 3177));
		// Caching is off, so every call reaches the server instead of a stored reply.
		con.setUseCaches(false);
		// Both timeouts are 20000 ms, so a stalled server ends the fetch after about 20 seconds
		// per phase with SocketTimeoutException, which loadConfig reports.
		con.setReadTimeout(20000);
		con.setConnectTimeout(20000);
		// Redirects are not followed, so a 3xx reply fails the HTTP_OK check and yields an empty
		// string.
		con.setInstanceFollowRedirects(false);
		// Adds one request header whose name and long value are both decoded from the table.
		con.setRequestProperty(HexXorHelper.decode(encodedStrings, 2115, 10, 1099), HexXorDecoderD.decode(encodedStrings, 2125, 145, 3007));
		// sb stays null only on the non-200 path, which returns before sb is used.
		StringBuffer sb = null;

		// The inner finally closes the reader and this outer one disconnects; nesting them makes
		// both run even when reading fails.
		try {
			// getResponseCode sends the request; any status other than 200, including 204, gives
			// an empty string, which loadConfig treats as no data.
			if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
				in = con.getInputStream();
				// The body is read with a decoded charset name, not the charset the server
				// declares.
				isr = new InputStreamReader(in, HexXorDecoderD.decode(encodedStrings, 2270, 5, 741));
				br = new BufferedReader(isr);
				sb = new StringBuffer();
				String line;
				try {
					// readLine strips line terminators and the loop adds none back, so a body
					// split across lines arrives as one string; example: lines ab, cd and ef
					// become abcdef.
					for (; (line = br.readLine()) != null;) {
						sb.append(line);
					}
				} finally {
					// Closing the reader also closes the underlying stream, and it runs even if
					// readLine throws.
					br.close();
				}
			} else {
				// The outer finally still disconnects before this empty string is returned.
				return "";
			}
		} finally {
			// disconnect runs on every path: after success, after a non-200 reply and after an
			// exception.
			con.disconnect();
		}

		// The joined body goes through AES.getContent and then AES.decryptData, and loadConfig
		// receives their result.
		return AES.decryptData(AES.getContent(sb.toString()));
	}


	/**
	 * ダイアログボタンがクリックされたときのイベントです。
	 * @param dismiss ダイアログ
	 * @param type イベントタイプ
	 */
	@Override
	public void onClick(DialogInterface dismiss, int type) {

		// The three actions come from extract, which never returns null, so trimming can't fail;
		// spaces around an action in the page don't affect the prefix checks.
		String positiveUrl = this.positiveUrl.trim();
		String negativeUrl = this.negativeUrl.trim();
		String neutralUrl = this.neutralUrl.trim();

		// type is the DialogInterface constant of the tapped button; each case tests its own
		// action against its own decoded prefixes in the same order and runs only the first match.
		switch (type) {
		case DialogInterface.BUTTON_NEUTRAL:
			// An action matching none of the prefixes makes the tap do nothing beyond the dialog's
			// own handling.
			if (neutralUrl.startsWith(decode(HexXorDecoderD.decode(encodedStrings, 2887, 24, 2473)))) {
				/*
				 * リフレクションでダイアログのフィールドを書き換え
				 */
				try {
					// getSuperclass is needed because getDeclaredField sees only fields declared
					// on the exact class; the field named by a decoded string is set to true on
					// the dialog. A failure such as NoSuchFieldException on a platform without
					// that field is shown as a toast.
					Field field = dismiss.getClass().getSuperclass().getDeclaredField(HexXorDecoderD.decode(encodedStrings, 2911, 8, 743));
					field.setAccessible(true);
					field.set(dismiss, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}

			} else if (neutralUrl.startsWith(decode(StringDecoder.decode(encodedStrings, 2919, 24, 694)))) {
				/*
				 * アプリ終了
				 */
				try {
					// finish closes the Activity first; killProcess then ends the process, so
					// System.exit is normally not reached.
					currentActivity.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}

			} else if (neutralUrl.startsWith(decode(StringDecoder.decode(encodedStrings, 2943, 24, 1888)))) {
				/*
				 * 最新バージョンを保存してダイアログのフィールドを書き換え
				 */
				try {
					//トースト文字列がある場合、表示
					if (neutralUrl.contains(decode(StringDecoder.decode(encodedStrings, 2967, 24, 2593)))) {
						// The toast text starts two characters after the marker; the action string
						// isn't shortened afterwards because nothing else reads it in this branch.
						Toast.makeText(currentActivity, neutralUrl.substring(neutralUrl.indexOf(decode(HexXorHelper.decode(encodedStrings, 2991, 24, 3235)))
								+ 2), Toast.LENGTH_LONG).show();
					}

					// apply updates the preference in memory at once and writes to disk later;
					// because it precedes the reflection, a failure in the field lookup leaves the
					// version already stored.
					prefs.edit().putString(HexXorHelper.decode(encodedStrings, 3015, 9, 1437), this.latestVersion).apply();

					// Same reflective write as the first action, with the field name from a
					// different decoder call.
					Field field = dismiss.getClass().getSuperclass().getDeclaredField(HexXorDecoderB.decode(encodedStrings, 3024, 8, 3091));
					field.setAccessible(true);
					field.set(dismiss, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}

			} else if (neutralUrl.startsWith(decode(HexXorHelper.decode(encodedStrings, 3032, 24, 1389)))) {
				/*
				 * URLを開く
				 */
				try {
					//トースト文字列がある場合、表示してから文字列を主文字列から削除
					if (neutralUrl.contains(decode(StringDecoder.decode(encodedStrings, 3056, 24, 964)))) {
						// Toast text is taken two characters past the marker, as in openLink.
						Toast.makeText(currentActivity, neutralUrl.substring(neutralUrl.indexOf(decode(HexXorHelper.decode(encodedStrings, 3080, 24, 740)))
								+ 2), Toast.LENGTH_LONG).show();
						// The action is cut just before the marker so the toast text can't leak
						// into the URI below.
						neutralUrl = neutralUrl.substring(0, neutralUrl.indexOf(decode(HexXorDecoderD.decode(encodedStrings, 3104, 24, 685))));
					}

					// Without the decoded five-character text, the URI is the action minus its
					// first two characters. With it, the URI is the text from two past the last
					// two-character marker up to the last four-character marker; example: markers
					// at 10 and 40 give characters 12 through 39.
					Uri uri = Uri.parse(!neutralUrl.contains(StringDecoder.decode(encodedStrings, 3128, 5, 931)) ?
							neutralUrl.substring(2) : neutralUrl.substring(neutralUrl.lastIndexOf(HexXorDecoderB.decode(encodedStrings, 3159, 2, 3004)) + 2,
							neutralUrl.lastIndexOf(HexXorDecoderD.decode(encodedStrings, 3161, 4, 2290))));
					// An intent with a decoded action opens the URI; if no app handles it,
					// ActivityNotFoundException ends up in the toast below.
					Intent intent = new Intent(HexXorDecoderB.decode(encodedStrings, 3133, 26, 551), uri);
					currentActivity.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}

			} else if (neutralUrl.startsWith(decode(StringDecoder.decode(encodedStrings, 3165, 24, 3126)))) {
				/*
				 * トーストのみ
				 */
				try {
					// The toast drops the first two characters of the action and shows the rest.
					Toast.makeText(currentActivity, neutralUrl.substring(2), Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}

			} else if (neutralUrl.startsWith(StringDecoder.decode(encodedStrings, 3189, 2, 2789))
					|| neutralUrl.startsWith(StringDecoder.decode(encodedStrings, 3191, 2, 3097))) {
				/*
				 * 指定サイトを開く
				 */
				openLink(neutralUrl);
			}
			// break keeps a neutral tap from falling into the negative and positive handling.
			break;

		case DialogInterface.BUTTON_NEGATIVE:
			// Negative mirrors the neutral case, but every prefix, marker and field name comes
			// from its own table offsets, so editing one button's entries leaves the others
			// unchanged.
			if (negativeUrl.startsWith(decode(StringDecoder.decode(encodedStrings, 2581, 24, 2292)))) {
				/*
				 * リフレクションでダイアログのフィールドを書き換え
				 */
				try {
					Field field = dismiss.getClass().getSuperclass().getDeclaredField(HexXorHelper.decode(encodedStrings, 2605, 8, 3101));
					field.setAccessible(true);
					field.set(dismiss, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}

			} else if (negativeUrl.startsWith(decode(HexXorHelper.decode(encodedStrings, 2613, 24, 1593)))) {
				/*
				 * アプリ終了
				 */
				try {
					// Same shutdown order as the neutral case: finish, then killProcess, with
					// System.exit after it.
					currentActivity.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}

			} else if (negativeUrl.startsWith(decode(HexXorDecoderD.decode(encodedStrings, 2637, 24, 3147)))) {
				/*
				 * 最新バージョンを保存してダイアログのフィールドを書き換え
				 */
				try {
					//トースト文字列がある場合、表示
					if (negativeUrl.contains(decode(StringDecoder.decode(encodedStrings, 2661, 24, 2803)))) {
						Toast.makeText(currentActivity, negativeUrl.substring(negativeUrl.indexOf(decode(HexXorDecoderD.decode(encodedStrings, 2685, 24, 3113)))
								+ 2), Toast.LENGTH_LONG).show();
					}

					// Stores this task's latestVersion under a decoded preference key before the
					// reflective write, exactly as the neutral branch does.
					prefs.edit().putString(HexXorDecoderD.decode(encodedStrings, 2709, 9, 2364), this.latestVersion).apply();

					Field field = dismiss.getClass().getSuperclass().getDeclaredField(HexXorDecoderB.decode(encodedStrings, 2718, 8, 2766));
					field.setAccessible(true);
					field.set(dismiss, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}

			} else if (negativeUrl.startsWith(decode(HexXorDecoderB.decode(encodedStrings, 2726, 24, 3001)))) {
				/*
				 * URLを開く
				 */
				try {
					//トースト文字列がある場合、表示してから文字列を主文字列から削除
					if (negativeUrl.contains(decode(StringDecoder.decode(encodedStrings, 2750, 24, 2744)))) {
						Toast.makeText(currentActivity, negativeUrl.substring(negativeUrl.indexOf(decode(StringDecoder.decode(encodedStrings, 2774, 24, 332)))
								+ 2), Toast.LENGTH_LONG).show();
						negativeUrl = negativeUrl.substring(0, negativeUrl.indexOf(decode(HexXorHelper.decode(encodedStrings, 2798, 24, 916))));
					}

					// Same URI choice as the neutral branch: the first two characters dropped, or
					// the text between the last two-character and last four-character markers.
					Uri uri = Uri.parse(!negativeUrl.contains(HexXorDecoderD.decode(encodedStrings, 2822, 5, 1742)) ?
							negativeUrl.substring(2) : negativeUrl.substring(negativeUrl.lastIndexOf(StringDecoder.decode(encodedStrings, 2853, 2, 2915)) + 2,
							negativeUrl.lastIndexOf(HexXorDecoderD.decode(encodedStrings, 2855, 4, 1323))));
					Intent intent = new Intent(HexXorDecoderD.decode(encodedStrings, 2827, 26, 2361), uri);
					currentActivity.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}

			} else if (negativeUrl.startsWith(decode(HexXorHelper.decode(encodedStrings, 2859, 24, 1452)))) {
				/*
				 * トーストのみ
				 */
				try {
					// Toast-only action: shows the action minus its first two characters and does
					// nothing else.
					Toast.makeText(currentActivity, negativeUrl.substring(2), Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}

			} else if (negativeUrl.startsWith(HexXorDecoderD.decode(encodedStrings, 2883, 2, 1224))
					|| negativeUrl.startsWith(HexXorHelper.decode(encodedStrings, 2885, 2, 1390))) {
				/*
				 * 指定サイトを開く
				 */
				openLink(negativeUrl);
			}
			// break ends the negative case before the positive checks.
			break;

		case DialogInterface.BUTTON_POSITIVE:
			// Positive repeats the same action kinds in the same order, each recognised by its own
			// decoded prefix.
			if (positiveUrl.startsWith(decode(HexXorDecoderB.decode(encodedStrings, 2275, 24, 1236)))) {
				/*
				 * リフレクションでダイアログのフィールドを書き換え
				 */
				try {
					Field field = dismiss.getClass().getSuperclass().getDeclaredField(HexXorHelper.decode(encodedStrings, 2299, 8, 1362));
					field.setAccessible(true);
					field.set(dismiss, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}

			} else if (positiveUrl.startsWith(decode(HexXorHelper.decode(encodedStrings, 2307, 24, 2068)))) {
				/*
				 * アプリ終了
				 */
				try {
					currentActivity.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}

			} else if (positiveUrl.startsWith(decode(HexXorDecoderB.decode(encodedStrings, 2331, 24, 868)))) {
				/*
				 * 最新バージョンを保存してダイアログのフィールドを書き換え
				 */
				try {
					//トースト文字列がある場合、表示
					if (positiveUrl.contains(decode(HexXorDecoderD.decode(encodedStrings, 2355, 24, 2682)))) {
						Toast.makeText(currentActivity, positiveUrl.substring(positiveUrl.indexOf(decode(HexXorDecoderD.decode(encodedStrings, 2379, 24, 717)))
								+ 2), Toast.LENGTH_LONG).show();
					}

					// Version recording for the positive button uses its own decoded key.
					prefs.edit().putString(HexXorHelper.decode(encodedStrings, 2403, 9, 880), this.latestVersion).apply();

					Field field = dismiss.getClass().getSuperclass().getDeclaredField(HexXorDecoderB.decode(encodedStrings, 2412, 8, 3000));
					field.setAccessible(true);
					field.set(dismiss, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}

			} else if (positiveUrl.startsWith(decode(HexXorDecoderB.decode(encodedStrings, 2420, 24, 2008)))) {
				/*
				 * URLを開く
				 */
				try {
					//トースト文字列がある場合、表示してから文字列を主文字列から削除
					if (positiveUrl.contains(decode(HexXorHelper.decode(encodedStrings, 2444, 24, 1741)))) {
						Toast.makeText(currentActivity, positiveUrl.substring(positiveUrl.indexOf(decode(HexXorDecoderB.decode(encodedStrings, 2468, 24, 3028)))
								+ 2), Toast.LENGTH_LONG).show();
						positiveUrl = positiveUrl.substring(0, positiveUrl.indexOf(decode(StringDecoder.decode(encodedStrings, 2492, 24, 1612))));
					}

					// URI selection follows the same two forms as the other buttons.
					Uri uri = Uri.parse(!positiveUrl.contains(StringDecoder.decode(encodedStrings, 2516, 5, 2317)) ?
							positiveUrl.substring(2) : positiveUrl.substring(positiveUrl.lastIndexOf(HexXorHelper.decode(encodedStrings, 2547, 2, 1849)) + 2,
							positiveUrl.lastIndexOf(HexXorHelper.decode(encodedStrings, 2549, 4, 543))));
					Intent intent = new Intent(StringDecoder.decode(encodedStrings, 2521, 26, 1282), uri);
					currentActivity.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}

			} else if (positiveUrl.startsWith(decode(HexXorDecoderB.decode(encodedStrings, 2553, 24, 2473)))) {
				/*
				 * トーストのみ
				 */
				try {
					// Toast-only action for the positive button.
					Toast.makeText(currentActivity, positiveUrl.substring(2), Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}

			} else if (positiveUrl.startsWith(HexXorDecoderB.decode(encodedStrings, 2577, 2, 774))
					|| positiveUrl.startsWith(HexXorDecoderB.decode(encodedStrings, 2579, 2, 490))) {
				/*
				 * 指定サイトを開く
				 */
				openLink(positiveUrl);
			}
			// break ends the positive case.
			break;

		// Any other type, for example a list-item index, is ignored.
		default:
			break;
		}
	}


	/**
	 * この処理は、バックグランド処理終了後に呼び出されます。
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 */
	@Override
	public void onPostExecute(Object result) {

		// result is whatever loadConfig returned; null means an error was already reported and
		// nothing is shown.
		NoticeInfo info = (NoticeInfo) result;

		// super's onPostExecute receives the same object before the dialog is built.
		super.onPostExecute(info);

		// The dialog appears only when info exists, kind differs from one decoded character, and
		// either mark doesn't start with another decoded character or latestVersion differs from
		// currentVersion. Example: mark starting with that character and equal versions show
		// nothing; a different version on the page shows it again.
		if (info != null && !info.kind.equals(HexXorHelper.decode(encodedStrings, 3193, 1, 2917))
				&& (!info.mark.startsWith(HexXorDecoderB.decode(encodedStrings, 3194, 1, 355))
						|| !this.latestVersion.equals(NoticeInfo.currentVersion))) {

			//ダイアログビルダー
			AlertDialog.Builder builder;
			// style is matched against five decoded names: three compare case-sensitively, the two
			// holo names ignore case, and anything else, including an empty string, falls back to
			// the Activity's own theme.
			String style = info.style;
			// The Activity is read from the static field now, so it is whichever Activity the
			// latest show call passed, not necessarily the one that started this task.
			Activity activity = currentActivity;

			if (style.equals(decode(HexXorDecoderB.decode(encodedStrings, 3195, 24, 1623)))) {
				builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
			} else if (style.equals(decode(HexXorDecoderD.decode(encodedStrings, 3261, 24, 633)))) {
				builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
			} else if (style.equalsIgnoreCase(decode(StringDecoder.decode(encodedStrings, 3285, 24, 1767)))) {
				builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
			} else if (style.equalsIgnoreCase(decode(HexXorHelper.decode(encodedStrings, 3309, 24, 2403)))) {
				builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK);
			} else if (style.equals(decode(HexXorDecoderB.decode(encodedStrings, 3333, 24, 1883)))) {
				builder = new AlertDialog.Builder(activity, AlertDialog.THEME_TRADITIONAL);
			} else {
				builder = new AlertDialog.Builder(activity);
			}

			//タイトル・メッセージ
			builder.setTitle(Html.fromHtml(info.title)).setMessage(Html.fromHtml(info.message));

			//Positive
			if (!info.positiveFlag.equals(HexXorHelper.decode(encodedStrings, 3219, 1, 2918))) {
				// The task itself is the listener, so onClick gets this task's action strings; a
				// button is added unless its flag equals a one-character decoded value.
				builder.setPositiveButton(info.positiveLabel, this);
			}

			//Negative
			if (!info.negativeFlag.equals(StringDecoder.decode(encodedStrings, 3220, 1, 514))) {
				builder.setNegativeButton(info.negativeLabel, this);
			}

			//Neutral
			if (!info.neutralFlag.equals(HexXorDecoderD.decode(encodedStrings, 3221, 1, 1231))) {
				builder.setNeutralButton(info.neutralLabel, this);
			}

			// create builds the dialog without showing it, so the window settings below apply
			// before it appears.
			AlertDialog dialog = builder.create();

			//ダイアログ外側タップ禁止
			if (info.cancelable.equals(HexXorHelper.decode(encodedStrings, 3222, 1, 2057))) {
				// Only the outside-touch cancel is turned off; setCancelable is never called here,
				// so the back key still dismisses the dialog.
				dialog.setCanceledOnTouchOutside(false);
			}

			//背景を暗くしない
			if (info.dim.equals(HexXorDecoderD.decode(encodedStrings, 3223, 1, 492))) {
				// getWindow is available once create has run; a dim amount of 0.0 leaves the
				// Activity behind undimmed.
				dialog.getWindow().setDimAmount(0.0F);
			}

			//ダイアログ表示
			dialog.show();

			//リフレクションでダイアログのフィールドを書き換え
			if (info.reflectDialog.equals(StringDecoder.decode(encodedStrings, 3224, 1, 1247))) {
				try {
					// Runs after show, so it changes the live dialog: a superclass field named by
					// a decoded string is set to false, and any failure goes through
					// publishProgress.
					Field field = dialog.getClass().getSuperclass().getDeclaredField(HexXorDecoderD.decode(encodedStrings, 3225, 8, 3149));
					field.setAccessible(true);
					field.set(dialog, false);
				} catch (Exception e) {
					publishProgress(new Exception[] { e });
				}
			}

			//ダイアログ文字色設定
			try {
				// Reads AlertDialog's private field named by a six-character decoded string to
				// reach the object holding its views; the two fields below are looked up on that
				// object's class.
				Field field = AlertDialog.class.getDeclaredField(StringDecoder.decode(encodedStrings, 3233, 6, 2918));
				field.setAccessible(true);
				Object alertController = field.get(dialog);

				Field titleField = alertController.getClass().getDeclaredField(HexXorDecoderD.decode(encodedStrings, 3239, 10, 465));
				titleField.setAccessible(true);
				// A null view is skipped; Color.parseColor throws on an unparseable title colour,
				// which aborts this try and leaves the message colour unset too.
				TextView titleView = (TextView) titleField.get(alertController);

				if (titleView != null) {
					titleView.setTextColor(Color.parseColor(info.titleColor));
				}

				Field messageField = alertController.getClass().getDeclaredField(HexXorDecoderD.decode(encodedStrings, 3249, 12, 1501));
				messageField.setAccessible(true);
				TextView messageView = (TextView) messageField.get(alertController);

				if (messageView != null) {
					messageView.setTextColor(Color.parseColor(info.messageColor));
				}
			} catch (Exception e) {
				publishProgress(new Exception[] { e });
			}

			//ボタン文字色
			try {
				// Each button has its own try, so a bad or empty colour for one button doesn't
				// stop the others; these calls follow show, after the buttons have been built.
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(info.positiveColor));
			} catch (Exception e) {
				publishProgress(new Exception[] { e });
			}
			try {
				dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(info.negativeColor));
			} catch (Exception e) {
				publishProgress(new Exception[] { e });
			}
			try {
				dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(info.neutralColor));
			} catch (Exception e) {
				publishProgress(new Exception[] { e });
			}

		}
	}


	/**
	 * この処理は、バックグランド処理内での例外時に呼び出されます。
	 * @see android.os.AsyncTask#onProgressUpdate(java.lang.Object[])
	 */
	@Override
	public void onProgressUpdate(Object[] values) {

		// The cast holds because every publishProgress call in this class passes an Exception
		// array.
		Exception[] e = (Exception[]) values;

		super.onProgressUpdate(e);

		// Only the first exception is shown; every publishProgress call passes a one-element
		// array.
		String stackTrace = Log.getStackTraceString(e[0]);

		// In debug mode the trace appears in a dialog whose positive button passes this task and
		// the trace to ErrorCopyListener, while the negative button has no listener and only
		// dismisses. Outside debug mode errors are dropped without being logged.
		if (debugMode && e != null && e[0] != null && !stackTrace.isEmpty()) {
			//エラーダイアログ表示
			new AlertDialog.Builder(currentActivity).setTitle(decode(HexXorHelper.decode(encodedStrings, 3357, 24, 2942)))
				.setMessage(stackTrace).setPositiveButton(HexXorDecoderD.decode(encodedStrings, 3381, 2, 2203), new ErrorCopyListener(this, stackTrace))
				.setNegativeButton(HexXorDecoderB.decode(encodedStrings, 3383, 2, 1910), null).create().show();
		}
	}


	/**
	 * カレントアクティビティを取得します。
	 * @return カレントアクティビティ
	 */
	public static Activity getActivity() {
		// Null before the first show call, and afterwards always the Activity from the most recent
		// call.
		return currentActivity;
	}


	/**
	 * お知らせ文字列から目的の文字部分を抽出します。
	 * @param searchStart タグ名
	 * @return 抽出文字列
	 */
	private final String extract(String searchStart) {
		// Starts empty, so a blank tag name or any failure returns an empty string and callers
		// never get null.
		String extractWord = "";
		try {
			// decode may return its input unchanged, but a blank result always skips extraction.
			if (searchStart != null && !searchStart.trim().isEmpty()) {
				// Start and end tags wrap the same name in decoded delimiters, one character
				// before and after for the start tag and two before and one after for the end tag.
				String startTag = new StringBuilder(HexXorHelper.decode(encodedStrings, 2107, 1, 3178)).append(searchStart).append(HexXorDecoderD.decode(encodedStrings, 2108, 1, 2901)).toString();
				String searchEnd = new StringBuilder(HexXorDecoderD.decode(encodedStrings, 2109, 2, 1962)).append(searchStart).append(StringDecoder.decode(encodedStrings, 2111, 1, 1593)).toString();
				// Takes the text after the first start tag up to the first end tag in
				// NoticeInfo.raw; example: a 6-character start tag at index 10 and an end tag at
				// 30 give characters 16 through 29. A missing end tag gives -1, so substring
				// throws and the empty string is kept.
				extractWord = NoticeInfo.raw.substring(NoticeInfo.raw.indexOf(startTag) + startTag.length(), NoticeInfo.raw.indexOf(searchEnd));
			}
		} catch (Exception e) {
			// Reported through publishProgress; extract runs inside loadConfig on the background
			// thread, and onProgressUpdate shows the error on the UI thread in debug mode.
			publishProgress(new Exception[] { e });
		}
		return extractWord;
	}


	/**
	 * バックグランドタスクの実行メソッドです。
	 * @see android.os.AsyncTask#doInBackground(java.lang.Object[])
	 */
	@Override
	public Object doInBackground(Object[] params) {
		// params is the String array built by show or showAlways, so the cast holds; this runs on
		// a worker thread.
		return loadConfig((String[]) params);
	}


	/**
	 * このタスクの実行前に呼び出されます。
	 * @see android.os.AsyncTask#onPreExecute()
	 */
	@Override
	public void onPreExecute() {
		// Nothing is prepared before the background work starts; only the default behaviour runs.
		super.onPreExecute();
	}

}
