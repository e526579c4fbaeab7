/*
 * Downloads a remote notice page in the background, cuts a marked block out of it, reads named
 * settings from that block and shows them as a styled AlertDialog whose buttons run configurable
 * actions. A run starts from show or showAlways. Each stores the Activity and its default
 * SharedPreferences in static fields, adjusts the URL and executes a task. doInBackground then
 * fetches and parses into a NoticeData, onPostExecute builds the dialog and onClick carries out
 * the action of the pressed button. The Activity, the preferences, the error flag,
 * NoticeData.content and NoticeData.storedVersion are static and shared by every task, while the
 * three action strings and the notice version belong to each task. Failures are handed to
 * publishProgress and shown in an error dialog only when showErrors is set.
 */
package jp.soltarix;

import android.app.Activity;
import android.app.AlertDialog;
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
 * サーバーから通知を取得し、ダイアログで表示する
 */
public class NoticeFetcher extends AsyncTask<String, Exception, NoticeData> implements DialogInterface.OnClickListener {

    /**
     * Written by show and showAlways before a task starts, and read on the worker thread as well
     * as in every UI callback. A later call replaces it for tasks that are still running, and
     * getCurrentActivity returns null until the first call.
     */
    private static Activity currentActivity = null;
    /**
     * Assigned together with currentActivity from the same Activity. doInBackground reads a saved
     * version string from it, and onClick writes this task's noticeVersion back to it.
     */
    private static SharedPreferences prefs = null;

    /**
     * Source for every literal string in the class. Each decoder call passes this array plus index
     * arguments into it, so inserting or removing entries moves every later position and breaks
     * all the calls that point past the change.
     */
    private static final short[] encodedStrings = {
            3240, 791, 783, 788, 1734, 1735, 1749, 1726, 1707, 3264, 3265, 3283, 3256, 3245, 387, 387, 391, 2750,
            2707, 411, 404, 414, 392, 405, 403, 414, 468, 405, 393, 468, 443, 393, 387, 404, 409, 430, 411, 393,
            401, 697, 660, 648, 648, 652, 3136, 3164, 3164, 3160, 3099, 3098, 3080, 3171, 3190, 2233, 2232, 2218,
            2241, 2260, 297, 297, 301, 2494, 2451, 447, 432, 442, 428, 433, 439, 442, 496, 433, 429, 496, 415,
            429, 423, 432, 445, 394, 447, 429, 437, 2825, 2852, 2872, 2872, 2876, 2373, 2393, 2393, 2397, 3251,
            3251, 3255, 2019, 2021, 2040, 1984, 2039, 2012, 1923, 2000, 2005, 2007, 1930, 2024, 2047, 1985, 2021,
            1994, 2004, 1924, 1924, 2009, 2000, 1985, 1930, 2046, 2010, 1987, 2045, 2035, 2017, 2047, 2006, 1949,
            1984, 2007, 2023, 1945, 2008, 1945, 2045, 2036, 2039, 2041, 2035, 1935, 1710, 1720, 1665, 1774, 1685,
            1710, 1715, 1664, 1725, 1695, 1717, 1679, 1718, 1665, 1712, 1721, 1762, 1679, 1684, 1774, 1710, 1689,
            1721, 1765, 1767, 1726, 1683, 1688, 1699, 1666, 1682, 1711, 1709, 1760, 1694, 1726, 1688, 1695, 1784,
            1721, 1715, 1715, 1710, 1699, 1684, 1718, 1721, 1667, 1677, 1669, 1692, 1664, 1691, 1695, 1700, 1718,
            1682, 1691, 1723, 1718, 1718, 1684, 1767, 1679, 3139, 3188, 3151, 3148, 3137, 3181, 3172, 3178, 3189,
            3183, 3156, 3171, 3181, 3139, 3147, 3138, 3196, 3177, 3180, 3094, 3155, 3092, 3154, 3189, 3181, 3191,
            3167, 3101, 3179, 3138, 3179, 3156, 3168, 3184, 3147, 3168, 3187, 3179, 3092, 3185, 3149, 3146, 3093,
            3096, 1703, 1668, 1673, 1776, 1682, 1711, 1703, 1676, 1780, 1679, 1724, 1672, 1675, 1710, 1703, 1693,
            1705, 1711, 1670, 1780, 1708, 1711, 1699, 1673, 1678, 1770, 1667, 1664, 1687, 1727, 1695, 1789, 1727,
            1693, 1710, 1727, 1665, 1676, 1714, 1672, 1697, 1687, 1777, 1784, 2114, 2124, 2138, 2161, 2137, 2127,
            2081, 2135, 2161, 2093, 2083, 2106, 2172, 2093, 2129, 2127, 2086, 2142, 2092, 2113, 2114, 2082, 2159,
            2124, 2140, 2146, 2086, 2147, 2087, 2175, 2110, 2085, 2084, 2171, 2163, 2134, 2117, 2114, 2166, 2117,
            2128, 2168, 2167, 2106, 2112, 2164, 2159, 2131, 2139, 2134, 2113, 2116, 2148, 2144, 2086, 2106, 2147,
            2106, 2160, 2168, 2145, 2086, 2093, 2147, 2700, 2747, 2688, 2691, 2702, 2722, 2731, 2725, 2746, 2720,
            2715, 2732, 2722, 2700, 2692, 2701, 2739, 2726, 2723, 2777, 2716, 2779, 2717, 2746, 2722, 2744, 2704,
            2770, 2724, 2701, 2724, 2715, 2735, 2751, 2692, 2735, 2748, 2724, 2779, 2750, 2690, 2693, 2778, 2775,
            862, 893, 880, 777, 875, 854, 862, 885, 781, 886, 837, 881, 882, 855, 862, 868, 848, 854, 895, 781, 853,
            854, 858, 880, 887, 787, 890, 889, 878, 838, 870, 772, 838, 868, 855, 838, 888, 885, 843, 881, 856, 878,
            776, 769, 31723, 31713, 1812, -27015, 30810, 18745, 23736, 25152, 1114, 1060, 2016, 1721, 1779, 1771,
            1700, 3224, 2762, 2699, 2712, 2775, 954, 3189, 3115, 3131, 3177, 3177, 3174, 3191, 2897, 2831, 2847, 2899,
            2826, 2851, 2918, 2918, 2917, 2837, 2059, 1212, 1264, 1214, 1212, 1250, 1266, 1214, 1212, 1199, 1264, 1214,
            1972, 2040, 1974, 1972, 1959, 2040, 1974, 1426, 1409, 1482, 1479, 1496, 1424, 1426, 1482, 1479, 1496, 1424,
            1552, 1614, 1630, 1554, 1207, 1188, 1275, 1205, 1207, 1275, 1205, 1643, 1589, 1573, 1641, 1877, 1864, 1841,
            1896, 1861, 1850, 1868, 1911, 1883, 1858, 1892, 1866, 1889, 1841, 1846, 1913, 1846, 1857, 1901, 1882, 1899,
            1874, 1854, 1854, 3009, 3035, 3030, 3010, 2949, 3047, 3014, 3069, 2970, 3047, 3051, 2969, 3011, 3067, 3055,
            3036, 3051, 3038, 3044, 3068, 3042, 3017, 2963, 2963, 3235, 3283, 3291, 3296, 3289, 3258, 3258, 3305, 3272,
            3297, 3327, 3327, 3237, 3317, 3326, 3292, 3232, 3271, 3236, 3324, 3315, 3264, 3244, 3244, 3055, 3042, 3050,
            3047, 3044, 3052, 3037, 3054, 3065, 1040, 1127, 1147, 1069, 1059, 1057, 1053, 1150, 1086, 1072, 1086, 1033,
            1149, 1050, 1085, 1149, 1073, 1039, 1148, 1082, 1056, 1071, 1141, 1141, 2422, 2409, 2373, 2383, 2354, 2408,
            2376, 2355, 2356, 2371, 2389, 2359, 2421, 2421, 2403, 2423, 2389, 2410, 2379, 2353, 2385, 2353, 2421, 2380,
            2408, 2417, 2427, 2355, 2381, 2376, 2382, 2392, 2373, 2410, 2415, 2411, 2404, 2376, 2349, 2411, 2373, 2377,
            2383, 2367, 1924, 1978, 2027, 2027, 1962, 1956, 1927, 1943, 2027, 1926, 1943, 1964, 1926, 1961, 2041, 2032,
            1957, 1939, 2036, 1936, 1958, 1937, 2045, 2045, 1402, 1286, 1379, 1336, 1332, 1328, 1383, 1299, 1321, 1338,
            1320, 1334, 1281, 1283, 1380, 1304, 1330, 1341, 1307, 1402, 1315, 1281, 1283, 1285, 1341, 1338, 1383, 1286,
            1323, 1331, 1384, 1303, 1285, 1298, 1342, 1406, 1281, 1286, 1333, 1406, 1340, 1283, 1288, 1388, 1369, 1284,
            1371, 1375, 1368, 1314, 1305, 1337, 1326, 1301, 1311, 1282, 1341, 1290, 1293, 1286, 1320, 1289, 1286, 1342,
            1293, 1307, 1361, 1361, 662, 679, 741, 700, 667, 660, 740, 672, 658, 643, 760, 660, 642, 678, 698, 702, 645,
            702, 700, 662, 750, 688, 746, 746, 1622, 1616, 1639, 1634, 1575, 1622, 1654, 1656, 1616, 1641, 1648, 1660,
            1572, 1656, 1569, 1579, 1578, 1606, 1600, 1625, 1571, 1618, 1582, 1582, 1518, 1514, 1431, 1418, 1501, 1532,
            1421, 1506, 1431, 1513, 1504, 1526, 1482, 1409, 1493, 1408, 1416, 1485, 1506, 1532, 1474, 1503, 1413, 1413,
            1467, 1412, 1421, 1437, 1416, 1452, 1446, 1445, 1409, 1477, 1460, 1434, 1500, 1451, 1446, 1420, 1501, 1455,
            1470, 1436, 1420, 1471, 1491, 1491, 714, 674, 690, 654, 658, 649, 683, 664, 712, 701, 640, 713, 714, 693,
            719, 656, 685, 655, 706, 642, 671, 702, 643, 695, 700, 652, 668, 670, 681, 712, 642, 712, 689, 681, 725,
            663, 651, 699, 714, 689, 719, 683, 669, 711, 2191, 2245, 2181, 2258, 2289, 2298, 2268, 2284, 2180, 2248,
            2247, 2279, 2244, 2244, 2264, 2265, 2181, 2279, 2303, 2260, 2191, 2247, 2295, 2248, 2277, 2285, 2293, 2298,
            2256, 2282, 2187, 2285, 2189, 2289, 2184, 2271, 2194, 2258, 2258, 2244, 2263, 2266, 2262, 2176, 673, 668,
            673, 690, 742, 668, 664, 643, 669, 641, 740, 698, 699, 664, 681, 737, 656, 664, 699, 641, 683, 760, 656,
            689, 642, 693, 647, 747, 658, 644, 647, 674, 663, 741, 743, 667, 649, 693, 697, 679, 699, 661, 688, 750,
            834, 786, 886, 882, 853, 847, 862, 865, 880, 882, 852, 883, 779, 787, 860, 850, 783, 845, 842, 841, 874,
            885, 793, 793, 971, 997, 957, 929, 1018, 951, 989, 1019, 953, 989, 999, 954, 1015, 956, 957, 985, 958, 955,
            997, 1014, 1001, 966, 1023, 1014, 1019, 1018, 983, 959, 975, 966, 954, 1023, 998, 997, 1014, 1012, 990, 961,
            975, 999, 969, 957, 971, 947, 2999, 3039, 2950, 2946, 3000, 3001, 2981, 3038, 2988, 3033, 2988, 2974, 2973,
            3030, 2989, 2955, 2948, 2983, 2946, 2977, 2999, 2997, 2958, 2998, 2988, 2997, 2945, 2982, 3035, 3030, 3006,
            2947, 2952, 2999, 3037, 2972, 3012, 2975, 2990, 3039, 3038, 3036, 2948, 3026, 3147, 3142, 3141, 3185, 3128,
            3139, 3141, 3150, 3147, 3179, 3121, 3195, 3147, 3172, 3125, 3177, 3114, 3181, 3185, 3175, 3123, 3147, 3125,
            3121, 3184, 3151, 3189, 3129, 3138, 3159, 3142, 3161, 3153, 3140, 3114, 3146, 3187, 3168, 3121, 3161, 3161,
            3118, 3148, 3132, 1136, 1145, 1121, 1126, 1094, 1099, 1098, 1147, 1137, 1125, 1146, 1130, 1084, 1129, 1106,
            1090, 1112, 1147, 1136, 1087, 1144, 1135, 1077, 1077, 1976, 1971, 1927, 1933, 1956, 1960, 2006, 1961, 1924,
            2009, 1930, 1946, 1936, 2004, 1974, 1928, 1924, 1975, 1971, 1972, 1945, 2000, 1969, 1966, 1953, 1931, 1963,
            1977, 1956, 1954, 1963, 1926, 1926, 2009, 2004, 1922, 1962, 1934, 1923, 1965, 1962, 1973, 1961, 2013, 1976,
            1950, 1981, 1927, 1958, 1991, 1980, 1940, 1921, 1967, 1946, 1967, 1976, 1923, 2013, 2012, 2014, 1957, 2010,
            1965, 2014, 1920, 1991, 2004, 1972, 1974, 1921, 1935, 1973, 1961, 1945, 1974, 1966, 1966, 1924, 1974, 1942,
            1946, 1921, 1952, 1953, 1982, 2004, 2001, 2991, 2951, 2971, 3032, 2953, 3002, 3036, 3007, 2964, 3014, 3010,
            2951, 3002, 3028, 3036, 2951, 2985, 2968, 3004, 2951, 2999, 2979, 2945, 2951, 2990, 2959, 3010, 2967, 2968,
            2946, 2971, 2999, 2947, 2956, 2949, 3034, 2976, 3029, 3005, 3039, 3010, 3014, 3000, 3024, 2610, 2575, 2568,
            2570, 2617, 2568, 2595, 2601, 2577, 2604, 2568, 2608, 2612, 2612, 2667, 2678, 2574, 2597, 2574, 2609, 2607,
            2577, 2685, 2685, 1427, 1456, 1465, 1472, 1469, 1418, 1467, 1472, 1475, 1475, 1444, 1428, 1462, 1408, 1408,
            1439, 1441, 1413, 1473, 1442, 1428, 1429, 1487, 1487, 947, 912, 921, 992, 925, 938, 923, 992, 995, 995, 900,
            948, 918, 928, 928, 959, 897, 933, 993, 898, 948, 949, 1007, 1007, 2145, 2114, 2123, 2098, 2127, 2168, 2121,
            2098, 2097, 2097, 2134, 2150, 2116, 2162, 2162, 2157, 2131, 2167, 2099, 2128, 2150, 2151, 2109, 2109, 1833,
            1845, 1845, 1829, 1844, 1837, 1918, 1899, 1899, 1831, 1829, 1846, 1824, 1899, 1847, 1836, 1835, 1843, 1819,
            1844, 1847, 1832, 1831, 1829, 1846, 1824, 1915, 1847, 1846, 1831, 1819, 1840, 1853, 1844, 1825, 1913, 1837,
            1834, 1840, 1825, 1846, 1834, 1829, 1832, 1890, 1847, 1835, 1841, 1846, 1831, 1825, 1913, 1847, 1836, 1829,
            1846, 1825, 1831, 1829, 1846, 1824, 1890, 1842, 1825, 1846, 1847, 1837, 1835, 1834, 1913, 1909, 1890, 1841,
            1837, 1834, 1913, 902, 905, 899, 917, 904, 910, 899, 969, 910, 905, 915, 898, 905, 915, 969, 902, 900, 915,
            910, 904, 905, 969, 945, 942, 930, 944, 2123, 2145, 2158, 2063, 2126, 2152, 2150, 2158, 2121, 2077, 2070,
            2071, 2126, 2067, 2167, 2134, 2113, 2131, 2130, 2162, 2149, 2167, 2115, 2165, 2123, 2066, 2064, 2133, 2112,
            2133, 2122, 2131, 2172, 2112, 2163, 2063, 2069, 2120, 2156, 2063, 2121, 2122, 2157, 2073, 501, 493, 454,
            459, 455, 510, 503, 454, 488, 497, 466, 456, 482, 499, 457, 499, 501, 404, 412, 494, 457, 467, 409, 409,
            2310, 2341, 2348, 2389, 2344, 2335, 2350, 2389, 2390, 2390, 2353, 2305, 2339, 2325, 2325, 2314, 2356, 2320,
            2388, 2359, 2305, 2304, 2394, 2394, 1937, 1970, 1979, 1986, 1983, 1928, 1977, 1986, 1985, 1985, 1958, 1942,
            1972, 1922, 1922, 1949, 1955, 1927, 1987, 1952, 1942, 1943, 1997, 1997, 1821, 1854, 1847, 1870, 1843, 1796,
            1845, 1870, 1869, 1869, 1834, 1818, 1848, 1806, 1806, 1809, 1839, 1803, 1871, 1836, 1818, 1819, 1857, 1857,
            580, 600, 600, 584, 601, 576, 531, 518, 518, 586, 584, 603, 589, 518, 602, 577, 582, 606, 630, 601, 602,
            581, 586, 584, 603, 589, 534, 602, 603, 586, 630, 605, 592, 601, 588, 532, 576, 583, 605, 588, 603, 583,
            584, 581, 527, 607, 588, 603, 602, 576, 582, 583, 532, 536, 527, 604, 576, 583, 532, 3134, 3195, 3193, 3178,
            3196, 3143, 3180, 3169, 3176, 3197, 3109, 3199, 3178, 3191, 3181, 3176, 3134, 3179, 3191, 3181, 3178, 3195,
            3197, 3109, 3177, 3178, 3195, 3191, 3196, 3197, 1450, 1445, 1455, 1465, 1444, 1442, 1455, 1509, 1442, 1445,
            1471, 1454, 1445, 1471, 1509, 1450, 1448, 1471, 1442, 1444, 1445, 1509, 1437, 1410, 1422, 1436, 2274, 2248,
            2247, 2214, 2279, 2241, 2255, 2247, 2272, 2228, 2239, 2238, 2279, 2234, 2270, 2303, 2280, 2298, 2299, 2267,
            2252, 2270, 2282, 2268, 2274, 2235, 2233, 2300, 2281, 2300, 2275, 2298, 2261, 2281, 2266, 2214, 2236, 2273,
            2245, 2214, 2272, 2275, 2244, 2224, 2173, 2173, 2081, 2093, 2160, 2097, 2063, 2063, 2054, 2091, 2065, 2062,
            2071, 2103, 2070, 2060, 2100, 2088, 2061, 2053, 2054, 2083, 2169, 2169, 2509, 2542, 2535, 2462, 2531, 2516,
            2533, 2462, 2461, 2461, 2554, 2506, 2536, 2526, 2526, 2497, 2559, 2523, 2463, 2556, 2506, 2507, 2449, 2449,
            1156, 1191, 1198, 1239, 1194, 1181, 1196, 1239, 1236, 1236, 1203, 1155, 1185, 1175, 1175, 1160, 1206, 1170,
            1238, 1205, 1155, 1154, 1240, 1240, 2072, 2107, 2098, 2123, 2102, 2049, 2096, 2123, 2120, 2120, 2095, 2079,
            2109, 2059, 2059, 2068, 2090, 2062, 2122, 2089, 2079, 2078, 2116, 2116, 2735, 2739, 2739, 2741, 2738, 2723,
            2808, 2797, 2797, 2731, 2735, 2797, 2721, 2730, 2723, 2742, 2813, 2721, 2730, 2723, 2742, 2717, 2742, 2747,
            2738, 2727, 2815, 2741, 2738, 2723, 2788, 2743, 2731, 2732, 2815, 2650, 2570, 2585, 2574, 2575, 2581, 2579,
            2578, 2625, 2637, 2650, 2575, 2574, 2591, 2595, 2568, 2565, 2572, 2585, 2625, 2571, 2585, 2590, 702, 689,
            699, 685, 688, 694, 699, 753, 694, 689, 683, 698, 689, 683, 753, 702, 700, 683, 694, 688, 689, 753, 649,
            662, 666, 648, 2383, 2405, 2410, 2315, 2378, 2412, 2402, 2410, 2381, 2329, 2322, 2323, 2378, 2327, 2419,
            2386, 2373, 2391, 2390, 2422, 2401, 2419, 2375, 2417, 2383, 2326, 2324, 2385, 2372, 2385, 2382, 2391, 2424,
            2372, 2423, 2315, 2321, 2380, 2408, 2315, 2381, 2382, 2409, 2333, 1862, 1876, 1885, 1874, 1872, 1828, 1857,
            1919, 1890, 1918, 1886, 1915, 1911, 1909, 1861, 1886, 1879, 1831, 1710, 1702, 1714, 1726, 559, 562, 632,
            570, 624, 560, 570, 579, 877, 876, 894, 789, 768, 906, 910, 920, 1418, 1422, 1432, 1508, 1416, 1417, 1416,
            1508, 1435, 1408, 1416, 1432, 1534, 1435, 1450, 1455, 1455, 1442, 1445, 1452, 579, 552, 568, 560, 548, 567,
            600, 554, 572, 578, 557, 569, 557, 568, 624, 604, 2090, 2091, 2105, 2130, 2119, 14863, 13386, 15331, 3012,
            12926, 1521, 1523, 1506, 973, 1003, 1021, 1002, 949, 985, 1023, 1021, 1014, 1004, 2171, 2137, 2124, 2143,
            2138, 2138, 2135, 2073, 2051, 2072, 2054, 2070, 2078, 2143, 2150, 2142, 2137, 2136, 2131, 2061, 2070, 2147,
            2061, 2070, 2165, 2150, 2147, 2070, 2143, 2150, 2142, 2137, 2136, 2131, 2070, 2169, 2149, 2070, 2050, 2153,
            2054, 2070, 2138, 2143, 2141, 2131, 2070, 2171, 2135, 2133, 2070, 2169, 2149, 2070, 2158, 2061, 2070, 2131,
            2136, 2075, 2115, 2117, 2079, 2070, 2167, 2118, 2118, 2138, 2131, 2145, 2131, 2132, 2173, 2143, 2114, 2073,
            2051, 2053, 2052, 2072, 2063, 2070, 2078, 2173, 2174, 2146, 2171, 2170, 2074, 2070, 2138, 2143, 2141, 2131,
            2070, 2161, 2131, 2133, 2141, 2137, 2079, 2070, 2144, 2131, 2116, 2117, 2143, 2137, 2136, 2073, 2050, 2072,
            2054, 2072, 2051, 2070, 2171, 2137, 2132, 2143, 2138, 2131, 2073, 2062, 2167, 2052, 2063, 2053, 2070, 2149,
            2135, 2128, 2135, 2116, 2143, 2073, 2048, 2051, 2053, 2055, 2072, 2052, 2052, 2072, 2049, 2777, 2776, 2762,
            2721, 2740, 1566, 1539, 1590, 1653, 1555, 1565, 1566, 1555, 1551, 1596, 1597, 1653, 1570, 1643, 1653, 1543,
            1591, 1582, 1576, 1655, 1652, 1541, 1657, 1657, 1435, 1445, 1438, 1433, 1409, 1439, 1432, 1425, 931, 936,
            914, 954, 944, 959, 958, 958, 947, 956, 942, 912, 907, 958, 965, 901, 989, 961, 952, 936, 909, 955, 983,
            983, 619, 578, 623, 576, 599, 591, 631, 588, 605, 535, 615, 617, 614, 611, 595, 534, 586, 627, 586, 611,
            583, 578, 536, 536, 2024, 1995, 1986, 1979, 1990, 2033, 1984, 1979, 1976, 1976, 2015, 2031, 1997, 2043,
            2043, 2020, 2010, 2046, 1978, 2009, 2031, 2030, 1972, 1972, 2048, 2083, 2090, 2131, 2094, 2073, 2088, 2131,
            2128, 2128, 2103, 2055, 2085, 2067, 2067, 2060, 2098, 2070, 2130, 2097, 2055, 2054, 2140, 2140, 1901, 1888,
            1896, 1893, 1894, 1902, 1887, 1900, 1915, 2600, 2582, 2605, 2602, 2610, 2604, 2603, 2594, 2679, 2667, 2687,
            2649, 2560, 2655, 2656, 2643, 2656, 2682, 2570, 2672, 2657, 2658, 2635, 2680, 2686, 2651, 2676, 2681, 2570,
            2675, 2575, 2575, 2754, 2785, 2792, 2705, 2796, 2779, 2794, 2705, 2706, 2706, 2805, 2757, 2791, 2769, 2769,
            2766, 2800, 2772, 2704, 2803, 2757, 2756, 2718, 2718, 2098, 2065, 2072, 2145, 2076, 2091, 2074, 2145, 2146,
            2146, 2053, 2101, 2071, 2081, 2081, 2110, 2048, 2084, 2144, 2051, 2101, 2100, 2158, 2158, 403, 432, 441,
            448, 445, 394, 443, 448, 451, 451, 420, 404, 438, 384, 384, 415, 417, 389, 449, 418, 404, 405, 463, 463,
            862, 836, 851, 848, 779, 2721, 2734, 2724, 2738, 2735, 2729, 2724, 2798, 2729, 2734, 2740, 2725, 2734, 2740,
            2798, 2721, 2723, 2740, 2729, 2735, 2734, 2798, 2710, 2697, 2693, 2711, 3073, 3101, 868, 887, 825, 870,
            3115, 3080, 3073, 3192, 3077, 3122, 3075, 3192, 3195, 3195, 3100, 3116, 3086, 3128, 3128, 3111, 3097, 3133,
            3193, 3098, 3116, 3117, 3191, 3191, 2067, 2067, 2576, 2576, 2723, 2750, 2699, 2760, 2734, 2720, 2723, 2734,
            2738, 2689, 2688, 2760, 2719, 2774, 2760, 2746, 2698, 2707, 2709, 2762, 2761, 2744, 2756, 2756, 384, 446,
            389, 386, 410, 388, 387, 394, 2054, 2061, 2103, 2079, 2069, 2074, 2075, 2075, 2070, 2073, 2059, 2101, 2094,
            2075, 2144, 2080, 2168, 2148, 2077, 2061, 2088, 2078, 2162, 2162, 296, 257, 300, 259, 276, 268, 308, 271,
            286, 340, 292, 298, 293, 288, 272, 341, 265, 304, 265, 288, 260, 257, 347, 347, 2633, 2666, 2659, 2586,
            2663, 2640, 2657, 2586, 2585, 2585, 2686, 2638, 2668, 2650, 2650, 2629, 2683, 2655, 2587, 2680, 2638, 2639,
            2581, 2581, 3136, 3171, 3178, 3091, 3182, 3161, 3176, 3091, 3088, 3088, 3191, 3143, 3173, 3155, 3155, 3148,
            3186, 3158, 3090, 3185, 3143, 3142, 3100, 3100, 1994, 1991, 1999, 1986, 1985, 1993, 2040, 1995, 2012, 1878,
            1896, 1875, 1876, 1868, 1874, 1877, 1884, 595, 591, 603, 637, 548, 635, 580, 631, 580, 606, 558, 596, 581,
            582, 623, 604, 602, 639, 592, 605, 558, 599, 555, 555, 2610, 2577, 2584, 2657, 2588, 2603, 2586, 2657, 2658,
            2658, 2565, 2613, 2583, 2593, 2593, 2622, 2560, 2596, 2656, 2563, 2613, 2612, 2670, 2670, 2715, 2744, 2737,
            2760, 2741, 2690, 2739, 2760, 2763, 2763, 2732, 2716, 2750, 2696, 2696, 2711, 2729, 2701, 2761, 2730, 2716,
            2717, 2759, 2759, 2041, 2010, 2003, 1962, 2007, 2016, 2001, 1962, 1961, 1961, 1998, 2046, 2012, 2026, 2026,
            2037, 1995, 2031, 1963, 1992, 2046, 2047, 1957, 1957, 1135, 1141, 1122, 1121, 1082, 1252, 1259, 1249, 1271,
            1258, 1260, 1249, 1195, 1260, 1259, 1265, 1248, 1259, 1265, 1195, 1252, 1254, 1265, 1260, 1258, 1259, 1195,
            1235, 1228, 1216, 1234, 1393, 1389, 1091, 1104, 1054, 1089, 3103, 3132, 3125, 3148, 3121, 3078, 3127, 3148,
            3151, 3151, 3112, 3096, 3130, 3084, 3084, 3091, 3117, 3081, 3149, 3118, 3096, 3097, 3139, 3139, 2110, 2110,
            2954, 2954, 2258, 2255, 2298, 2233, 2271, 2257, 2258, 2271, 2243, 2288, 2289, 2233, 2286, 2215, 2233, 2251,
            2299, 2274, 2276, 2235, 2232, 2249, 2229, 2229, 973, 1011, 968, 975, 983, 969, 974, 967, 2829, 2822, 2876,
            2836, 2846, 2833, 2832, 2832, 2845, 2834, 2816, 2878, 2853, 2832, 2923, 2859, 2931, 2927, 2838, 2822, 2851,
            2837, 2937, 2937, 1502, 1527, 1498, 1525, 1506, 1530, 1474, 1529, 1512, 1442, 1490, 1500, 1491, 1494, 1510,
            1443, 1535, 1478, 1535, 1494, 1522, 1527, 1453, 1453, 1399, 1364, 1373, 1316, 1369, 1390, 1375, 1316, 1319,
            1319, 1344, 1392, 1362, 1380, 1380, 1403, 1349, 1377, 1317, 1350, 1392, 1393, 1323, 1323, 789, 822, 831,
            838, 827, 780, 829, 838, 837, 837, 802, 786, 816, 774, 774, 793, 807, 771, 839, 804, 786, 787, 841, 841,
            283, 278, 286, 275, 272, 280, 297, 282, 269, 1413, 1467, 1408, 1415, 1439, 1409, 1414, 1423, 1258, 1270,
            1250, 1220, 1181, 1218, 1277, 1230, 1277, 1255, 1175, 1261, 1276, 1279, 1238, 1253, 1251, 1222, 1257, 1252,
            1175, 1262, 1170, 1170, 1185, 1154, 1163, 1266, 1167, 1208, 1161, 1266, 1265, 1265, 1174, 1190, 1156, 1202,
            1202, 1197, 1171, 1207, 1267, 1168, 1190, 1191, 1277, 1277, 2546, 2513, 2520, 2465, 2524, 2539, 2522, 2465,
            2466, 2466, 2501, 2549, 2519, 2529, 2529, 2558, 2496, 2532, 2464, 2499, 2549, 2548, 2478, 2478, 1672, 1707,
            1698, 1755, 1702, 1681, 1696, 1755, 1752, 1752, 1727, 1679, 1709, 1691, 1691, 1668, 1722, 1694, 1754, 1721,
            1679, 1678, 1748, 1748, 3138, 3160, 3151, 3148, 3095, 2235, 2228, 2238, 2216, 2229, 2227, 2238, 2292, 2227,
            2228, 2222, 2239, 2228, 2222, 2292, 2235, 2233, 2222, 2227, 2229, 2228, 2292, 2188, 2195, 2207, 2189, 2129,
            2125, 647, 660, 730, 645, 3042, 3009, 3016, 2993, 3020, 3067, 3018, 2993, 2994, 2994, 3029, 3045, 3015,
            3057, 3057, 3054, 3024, 3060, 2992, 3027, 3045, 3044, 3006, 3006, 2458, 2458, 1883, 1883, 20623, 23117, 463,
            487, 491, 393, 498, 454, 395, 472, 491, 469, 391, 397, 497, 455, 504, 486, 466, 396, 489, 488, 397, 456,
            386, 386, 23284, 23341, 21944, 21474, 22529, 22626, 1986, 2044, 1991, 1984, 2008, 1990, 1985, 1992, 1534,
            1490, 1535, 1526, 1505, 1511, 2684, 2629, 2680, 2661, 2685, 2676, 2631, 2680, 2676, 2662, 2302, 2270, 2294,
            2272, 2272, 2290, 2292, 2294, 2245, 2298, 2294, 2276, 3034, 3034, 3058, 3034, 3009, 3035, 3067, 3041, 3055,
            3038, 3025, 3045, 3008, 3071, 3065, 3054, 3052, 3039, 3009, 3026, 3047, 3036, 2966, 2966, 779, 822, 840,
            841, 799, 813, 853, 811, 779, 825, 818, 807, 782, 823, 783, 818, 827, 781, 824, 826, 849, 793, 835, 835,
            2962, 2991, 2978, 2947, 3005, 2974, 2969, 3046, 3044, 2972, 2946, 3044, 2950, 2975, 2964, 2948, 2992, 2945,
            2957, 3042, 2951, 2976, 3050, 3050, 3037, 3033, 3056, 3025, 3051, 2957, 3049, 3047, 3062, 3032, 3058, 3033,
            3062, 3055, 3029, 2950, 3018, 3071, 2956, 3069, 3012, 3055, 2947, 2947, 2494, 2487, 2494, 2453, 2450, 2450,
            2492, 2482, 2475, 2499, 2510, 2463, 2477, 2506, 2487, 2466, 2434, 2475, 2488, 2484, 2455, 2475, 2503, 2503,
            20723, 23496, 21019, 27717
    };

    /**
     * Set again on every show or showAlways call from the URL's prefix. It is static, so the most
     * recent call decides for all running tasks, and when it is false onProgressUpdate discards
     * every reported error without showing anything.
     */
    private static boolean showErrors = false;

    /**
     * Shared task used only by show. An AsyncTask can execute only once, so a second show call
     * throws inside execute, and the outer catch there turns that into a silent no-op.
     */
    private static NoticeFetcher instance;
    //このタスクが表示するお知らせのボタン動作とバージョン（タスクごとに保持する）
    private String positiveAction, negativeAction, neutralAction, noticeVersion;
    static {
        // Built when the class is first loaded, so the shared task already exists before show can
        // run; the log call after it also runs once per class load.
        instance = new NoticeFetcher();
        Log.d(HexXorDecoderB.decode(encodedStrings, 0, 1, 3274), HexXorDecoderD.decode(encodedStrings, 1, 3, 801));
    }


    /**
     * 表示に使うActivityを設定し、通知の取得を開始する
     * 共有インスタンスを使うため、実行は一度のみ
     * @param activity Activity
     * @param url 取得先URL（Base64でエンコードされていても可）
     */
    public static final void show(Activity activity, String url) {

        // Both statics are written before anything can fail, so even a call that later aborts
        // still replaces the Activity and preferences seen by tasks that are already running.
        currentActivity = activity;
        // Needs a non-null Activity; a null activity fails here, outside the try, so the exception
        // reaches the caller instead of being swallowed.
        prefs = PreferenceManager.getDefaultSharedPreferences(currentActivity);

        // The outer catch makes the rest of the method silent on every failure: a null url, a
        // missing class, or a second execute on the shared task all end with nothing happening.
        try {
            try {
                // Treats url as Base64 with flags 0 (the DEFAULT alphabet) and turns the bytes
                // back into text with a named charset; input that is not valid Base64 throws here
                // and the original url is kept.
                String decodeURL = new String(Base64.decode(url.getBytes(HexXorDecoderD.decode(encodedStrings, 4, 5, 1683)), 0), HexXorDecoderB.decode(encodedStrings, 9, 5, 3221));
                // The decoded text replaces url only when it contains the expected marker, so a
                // plain URL that happens to decode as Base64 into unrelated bytes is left as it
                // was.
                if(decodeURL.contains(HexXorHelper.decode(encodedStrings, 14, 3, 503)))
                    url = decodeURL;
            } catch (Exception ex) { }

            // Error dialogs are turned on only for URLs with this prefix, and the check runs on
            // the possibly decoded url.
            if(url.startsWith(StringDecoder.decode(encodedStrings, 17, 2, 2811)))
                showErrors = true;
            else
                showErrors = false;

            //指定クラスが存在しない場合は例外となり実行しない
            Class.forName(HexXorHelper.decode(encodedStrings, 19, 20, 506));


            //実行
            instance.execute(url.replace(HexXorDecoderD.decode(encodedStrings, 39, 5, 764), HexXorHelper.decode(encodedStrings, 44, 4, 3112)));
        } catch (Exception ex) { }
    }


    /**
     * 表示に使うActivityを設定し、通知の取得を開始する
     * 毎回新しいインスタンスで実行される
     * @param activity Activity
     * @param url 取得先URL（Base64でエンコードされていても可）
     */
    public static final void showAlways(Activity activity, String url) {

        // Same flow as show, but each call builds a new task, so it can run any number of times.
        // The statics are still shared, so overlapping tasks all use the Activity, preferences and
        // error flag from the latest call.
        currentActivity = activity;
        prefs = PreferenceManager.getDefaultSharedPreferences(currentActivity);

        // Same silent outer catch as in show: any failure below, including a missing class, means
        // no task is started.
        try {
            try {
                // Same Base64 attempt as in show, with its own charset and marker arguments; a
                // failure keeps the url exactly as given.
                String decodeURL = new String(Base64.decode(url.getBytes(HexXorDecoderB.decode(encodedStrings, 48, 5, 3150)), 0), HexXorDecoderD.decode(encodedStrings, 53, 5, 2284));
                if(decodeURL.contains(HexXorDecoderB.decode(encodedStrings, 58, 3, 349)))
                    url = decodeURL;
            } catch (Exception ex) { }

            // Decides showErrors from the prefix of the url after the optional decoding above.
            if(url.startsWith(HexXorDecoderB.decode(encodedStrings, 61, 2, 2555)))
                showErrors = true;
            else
                showErrors = false;

            //指定クラスが存在しない場合は例外となり実行しない
            Class.forName(StringDecoder.decode(encodedStrings, 63, 20, 478));

            //実行
            new NoticeFetcher().execute(url.replace(HexXorHelper.decode(encodedStrings, 83, 5, 2892), HexXorDecoderD.decode(encodedStrings, 88, 4, 2349)));
        } catch (Exception ex) { }
    }


    /**
     * Adds nothing beyond the base AsyncTask call.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }


    /**
     * Runs on the worker thread and returns a filled NoticeData or null. Every failure is reported
     * through publishProgress rather than thrown, and onPostExecute treats null as nothing to
     * show.
     */
    @Override
    public NoticeData doInBackground(String... params) {

        //サーバーからデータをダウンロード

        NoticeData noticeData = null;

        // Rejects a null, blank or marker-less URL before any network access. The error built for
        // this case appends params[0] directly, so a null param shows up as the text null.
        if(params[0] != null && !params[0].trim().isEmpty() && params[0].contains(StringDecoder.decode(encodedStrings, 92, 3, 3271))) {
            String fetchBody = null;
            try {
                // Any exception from fetchUrl, including checked ones passed through rethrow, is
                // reported and ends the task with null.
                fetchBody = fetchUrl(params[0]);
            } catch (Exception e) { publishProgress(e); return null; }

            // fetchUrl returns an empty string for any status other than 200, which falls into the
            // else branch below.
            if(fetchBody != null && !fetchBody.trim().isEmpty()) {
                try {
                    // Both decrypted markers must appear somewhere in the fetched text; if either
                    // is missing, the else branch throws and the catch below reports it.
                    if(fetchBody.contains(decryptString(StringDecoder.decode(encodedStrings, 203, 44, 3109))) && fetchBody.contains(decryptString(HexXorHelper.decode(encodedStrings, 247, 44, 1733)))) {
                        noticeData = new NoticeData();

                        // The last end marker is located first, then the start marker is searched
                        // backwards from it, so the block used is the final start and end pair in
                        // the text. If the end marker is absent, endOfBody is -1, lastIndexOf with
                        // a negative start also returns -1, and the check below throws.
                        int endOfBody = fetchBody.lastIndexOf(decryptString(HexXorDecoderB.decode(encodedStrings, 355, 44, 2794)));
                        int startOfBody = fetchBody.lastIndexOf(decryptString(HexXorHelper.decode(encodedStrings, 399, 44, 828)), endOfBody);
                        // Guards the substring below against a missing start marker.
                        if(startOfBody == -1) throw new Exception(HexXorHelper.decode(encodedStrings, 443, 8, 1844));
                        // Written to the static NoticeData.content, which extractValue reads, so
                        // it must be assigned before any extractValue call. The block keeps the
                        // start marker and stops just before the end marker; with start 40 and end
                        // 100 it is the 60 characters at 40 to 99. The replace pairs then run in
                        // order, so each later pair sees the output of the earlier ones.
                        NoticeData.content = fetchBody.substring(startOfBody, endOfBody)
                                .replace(StringDecoder.decode(encodedStrings, 451, 2, 1030), HexXorHelper.decode(encodedStrings, 453, 1, 1986))
                                .replace(HexXorDecoderB.decode(encodedStrings, 454, 4, 1695), HexXorDecoderD.decode(encodedStrings, 458, 1, 3236))
                                .replace(HexXorHelper.decode(encodedStrings, 459, 4, 2796), HexXorDecoderB.decode(encodedStrings, 463, 1, 900))
                                .replace(HexXorDecoderB.decode(encodedStrings, 464, 7, 3145), HexXorDecoderB.decode(encodedStrings, 471, 4, 2925))
                                .replace(HexXorDecoderD.decode(encodedStrings, 475, 6, 2902), HexXorHelper.decode(encodedStrings, 481, 1, 2103))
                                .replace(HexXorDecoderD.decode(encodedStrings, 482, 11, 1152), HexXorHelper.decode(encodedStrings, 493, 7, 1928))
                                .replace(StringDecoder.decode(encodedStrings, 500, 11, 1454), StringDecoder.decode(encodedStrings, 511, 4, 1580))
                                .replace(HexXorDecoderB.decode(encodedStrings, 515, 7, 1163), HexXorHelper.decode(encodedStrings, 522, 4, 1623));

                        // Each setting is found by a decrypted marker name. A missing setting
                        // becomes an empty string rather than stopping the parse, because
                        // extractValue catches and reports its own errors.
                        noticeData.enabled = extractValue(decryptString(HexXorDecoderD.decode(encodedStrings, 526, 24, 1795)));
                        noticeData.noticeType = extractValue(decryptString(HexXorDecoderD.decode(encodedStrings, 550, 24, 2990)));
                        // Kept on the task rather than on NoticeData, because onPostExecute
                        // compares it with the stored version and onClick saves it.
                        this.noticeVersion = extractValue(decryptString(HexXorDecoderD.decode(encodedStrings, 574, 24, 3217)));
                        // The installed versionName is only the default for the preference lookup
                        // below, so until a value has been stored the comparison is against the
                        // app's own version.
                        String storedVersion = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0).versionName;
                        // Static on NoticeData like content; a null or empty versionName makes the
                        // default an empty string.
                        NoticeData.storedVersion = prefs.getString(HexXorDecoderB.decode(encodedStrings, 598, 9, 2955), storedVersion != null && !storedVersion.isEmpty() ? storedVersion : "");
                        noticeData.fieldFlag = extractValue(decryptString(HexXorDecoderD.decode(encodedStrings, 607, 24, 1096)));
                        noticeData.cancelable = extractValue(decryptString(HexXorHelper.decode(encodedStrings, 631, 44, 2306)));
                        noticeData.style = extractValue(decryptString(StringDecoder.decode(encodedStrings, 675, 24, 1984)));
                        noticeData.dimBackground = extractValue(decryptString(HexXorDecoderB.decode(encodedStrings, 699, 44, 1361)));
                        noticeData.title = extractValue(decryptString(HexXorDecoderB.decode(encodedStrings, 743, 24, 1388)));
                        noticeData.titleColor = extractValue(decryptString(HexXorHelper.decode(encodedStrings, 767, 24, 727)));
                        noticeData.message = extractValue(decryptString(HexXorDecoderD.decode(encodedStrings, 791, 24, 1555)));
                        noticeData.messageColor = extractValue(decryptString(StringDecoder.decode(encodedStrings, 815, 24, 1464)));
                        noticeData.positiveEnabled = extractValue(decryptString(StringDecoder.decode(encodedStrings, 839, 24, 1518)));
                        noticeData.positiveText = extractValue(decryptString(HexXorDecoderD.decode(encodedStrings, 863, 44, 762)));
                        noticeData.positiveColor = extractValue(decryptString(HexXorHelper.decode(encodedStrings, 907, 44, 2237)));
                        // Button actions live on the task because onClick receives only the dialog
                        // and the button id and has to read them from here.
                        this.positiveAction = extractValue(decryptString(HexXorHelper.decode(encodedStrings, 951, 44, 723)));
                        noticeData.negativeEnabled = extractValue(decryptString(HexXorHelper.decode(encodedStrings, 995, 24, 804)));
                        noticeData.negativeText = extractValue(decryptString(HexXorHelper.decode(encodedStrings, 1019, 44, 910)));
                        noticeData.negativeColor = extractValue(decryptString(HexXorDecoderB.decode(encodedStrings, 1063, 44, 3055)));
                        this.negativeAction = extractValue(decryptString(HexXorDecoderD.decode(encodedStrings, 1107, 44, 3073)));
                        noticeData.neutralEnabled = extractValue(decryptString(HexXorDecoderD.decode(encodedStrings, 1151, 24, 1032)));
                        noticeData.neutralText = extractValue(decryptString(StringDecoder.decode(encodedStrings, 1175, 44, 2016)));
                        noticeData.neutralColor = extractValue(decryptString(HexXorHelper.decode(encodedStrings, 1219, 44, 2028)));
                        this.neutralAction = extractValue(decryptString(HexXorHelper.decode(encodedStrings, 1263, 44, 3053)));
                    } else {
                        // Reached when either body marker is missing; the catch below reports it
                        // and drops any partly filled NoticeData by setting it to null.
                        throw new Exception(decryptString(HexXorDecoderD.decode(encodedStrings, 291, 64, 2069)));
                    }
                } catch (Exception ex) { publishProgress(ex); noticeData = null; }
            } else {
                // Covers a blank body, including the empty string returned for a non-200 response.
                publishProgress(new Exception(decryptString(HexXorDecoderB.decode(encodedStrings, 139, 64, 1751))));
            }
        } else {
            publishProgress(new Exception(decryptString(HexXorDecoderD.decode(encodedStrings, 95, 44, 1970)) + params[0]));
        }

        // Null whenever an error was reported above, otherwise a NoticeData whose string fields
        // are all non-null.
        return noticeData;
    }


    /**
     * Runs on the UI thread for each publishProgress call; only the first exception in the array
     * is examined.
     */
    @Override
    public void onProgressUpdate(Exception... errors) {
        super.onProgressUpdate(errors);

        if((errors[0] != null)) {
            // Full stack trace text, used both as the dialog message and as the data handed to
            // ErrorCopyListener.
            String error = Log.getStackTraceString(errors[0]);
            // Shown only while showErrors is set. The positive button passes this task and the
            // trace to ErrorCopyListener, and the negative button has no listener, so it only
            // closes the dialog.
            if(showErrors && error != null && !error.isEmpty())
                new AlertDialog.Builder(currentActivity).setTitle(decryptString(HexXorHelper.decode(encodedStrings, 3357, 24, 2554))).setMessage(error).setPositiveButton(HexXorHelper.decode(encodedStrings, 3381, 2, 2558), new ErrorCopyListener(this, error)).setNegativeButton(HexXorHelper.decode(encodedStrings, 3383, 2, 461), null).create().show();
        }
    }


    /**
     * Static accessor for the Activity from the latest show or showAlways call.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }


    /**
     * Runs on the UI thread with the result of doInBackground and builds the notice dialog only
     * when that result is usable.
     */
    @Override
    public void onPostExecute(NoticeData noticeData) {
        super.onPostExecute(noticeData);

        // Shows the notice when it exists, its enabled value is not the one-character off value,
        // and either its type lacks the one-character prefix or its version differs from the
        // stored one. With noticeVersion 3, a prefixed notice is skipped when storedVersion is 3
        // and shown when it is 2.
        if(noticeData != null && !noticeData.enabled.equals(HexXorDecoderB.decode(encodedStrings, 3193, 1, 508))
                && (!noticeData.noticeType.startsWith(HexXorHelper.decode(encodedStrings, 3194, 1, 1357)) || !this.noticeVersion.equals(NoticeData.storedVersion))) {

            //通知ダイアログを表示する
            AlertDialog.Builder builder;
            // The theme comes from the style value. The first, second and fifth comparisons are
            // case-sensitive, the third and fourth ignore case, and any other value, including an
            // empty one, uses the Activity's default dialog theme.
            if(noticeData.style.equals(decryptString(HexXorDecoderD.decode(encodedStrings, 3195, 24, 447)))) builder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            else if(noticeData.style.equals(decryptString(HexXorDecoderD.decode(encodedStrings, 3261, 24, 2987)))) builder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
            else if(noticeData.style.equalsIgnoreCase(decryptString(HexXorDecoderD.decode(encodedStrings, 3285, 24, 894))))
                builder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_HOLO_LIGHT);
            else if(noticeData.style.equalsIgnoreCase(decryptString(HexXorDecoderB.decode(encodedStrings, 3309, 24, 3031))))
                builder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_HOLO_DARK);
            else if(noticeData.style.equals(decryptString(HexXorDecoderB.decode(encodedStrings, 3333, 24, 3006))))
                builder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_TRADITIONAL);
            else
                builder = new AlertDialog.Builder(currentActivity);

            // Title and message are parsed as HTML, so markup in the notice is rendered rather
            // than shown as literal tags.
            builder.setTitle(Html.fromHtml(noticeData.title)).setMessage(Html.fromHtml(noticeData.message));

            // Each button is added unless its enabled value equals the one-character off value.
            // All buttons share this task as their listener, and onClick tells them apart by the
            // id it receives.
            if(!noticeData.positiveEnabled.equals(HexXorDecoderD.decode(encodedStrings, 3219, 1, 2951))) builder.setPositiveButton(noticeData.positiveText, this);
            if(!noticeData.negativeEnabled.equals(StringDecoder.decode(encodedStrings, 3220, 1, 2654))) builder.setNegativeButton(noticeData.negativeText, this);
            if(!noticeData.neutralEnabled.equals(HexXorDecoderD.decode(encodedStrings, 3221, 1, 1227))) builder.setNeutralButton(noticeData.neutralText, this);

            // The dialog must be created before its window and cancel flag are changed below.
            AlertDialog alertDialog = builder.create();

            // Only taps outside the dialog are blocked here; setCancelable is not touched, so the
            // Back key can still cancel it.
            if(noticeData.cancelable.equals(HexXorDecoderD.decode(encodedStrings, 3222, 1, 657))) alertDialog.setCanceledOnTouchOutside(false);

            //ダイムを削除
            if(noticeData.dimBackground.equals(HexXorDecoderB.decode(encodedStrings, 3223, 1, 1793))) alertDialog.getWindow().setDimAmount(0.0f);

            // show() must come before the reflection and getButton calls below, because
            // AlertDialog builds its views and buttons only on first show, and getButton returns
            // null before that.
            alertDialog.show();

            // When the field flag matches, a field looked up by name on the dialog's superclass is
            // set to false by reflection; several onClick actions later set the same named field
            // back to true.
            if(noticeData.fieldFlag.equals(StringDecoder.decode(encodedStrings, 3224, 1, 1890))) {
                try {
                    Field field = alertDialog.getClass().getSuperclass().getDeclaredField(HexXorDecoderB.decode(encodedStrings, 3225, 8, 1967));
                    field.setAccessible(true);
                    field.set(alertDialog, false);
                } catch (Exception e) { publishProgress(e); }
            }


            // Title and message colours are applied through private fields reached by reflection:
            // first a field declared on AlertDialog, then two fields of the object stored in it.
            // Any failed lookup skips the rest of this block and is reported.
            Field field = null;
            try {
                field = AlertDialog.class.getDeclaredField(HexXorDecoderB.decode(encodedStrings, 3233, 6, 1427));
                field.setAccessible(true);
                // getDeclaredField on AlertDialog.class finds only fields declared on that exact
                // class, not on a subclass or a parent.
                Object mAlert = field.get(alertDialog);

                field = mAlert.getClass().getDeclaredField(HexXorDecoderB.decode(encodedStrings, 3239, 10, 2577));
                field.setAccessible(true);
                TextView mTitleView = (TextView) field.get(mAlert);
                // Color.parseColor throws IllegalArgumentException for an empty or malformed
                // value, so a notice without a title colour ends here and is reported.
                if (mTitleView != null) mTitleView.setTextColor(Color.parseColor(noticeData.titleColor));

                field = mAlert.getClass().getDeclaredField(HexXorDecoderB.decode(encodedStrings, 3249, 12, 2195));
                field.setAccessible(true);
                TextView mMessageView = (TextView) field.get(mAlert);
                // The message view is looked up on the same object as the title view, so a failure
                // there has already skipped this step.
                if (mMessageView != null) mMessageView.setTextColor(Color.parseColor(noticeData.messageColor));

            } catch (Exception e) { publishProgress(e); }

            // Each button colour is set in its own try so one failure does not stop the others. A
            // button that was not added gives null here, and the resulting NullPointerException is
            // reported like any other error.
            try { alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(noticeData.positiveColor)); } catch (Exception e) { publishProgress(e); }

            try { alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(noticeData.negativeColor)); } catch (Exception e) { publishProgress(e); }

            try { alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.parseColor(noticeData.neutralColor)); } catch (Exception e) { publishProgress(e); }
        }
    }


    /**
     * Dispatches the pressed button to the action string stored for it. Each action is matched by
     * prefix in a fixed order and only the first match runs; an action that matches none of them
     * does nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // All three are trimmed up front. They are non-null because the dialog exists only when
        // doInBackground assigned every field, and extractValue returns an empty string at worst.
        String positiveAction = this.positiveAction.trim();
        String negativeAction = this.negativeAction.trim();
        String neutralAction = this.neutralAction.trim();

        switch (which) {
            case DialogInterface.BUTTON_POSITIVE: //OK

                // First action kind: sets the superclass field by reflection back to true; any
                // failure is shown as a long toast of the exception.
                if(positiveAction.startsWith(decryptString(HexXorHelper.decode(encodedStrings, 2275, 24, 1604)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(HexXorDecoderB.decode(encodedStrings, 2299, 8, 1526));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) { Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show(); }
                } else if(positiveAction.startsWith(decryptString(HexXorDecoderD.decode(encodedStrings, 2307, 24, 1002)))) {
                    try {
                        // Finishes the Activity and then ends the whole process, so no code in the
                        // app runs after this branch.
                        currentActivity.finish(); android.os.Process.killProcess(android.os.Process.myPid()); System.exit(0);
                    } catch (Exception e) { Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show(); }
                } else if(positiveAction.startsWith(decryptString(HexXorDecoderB.decode(encodedStrings, 2331, 24, 549)))) {
                    try {
                        // Optional message: when the separator is present, the text starting two
                        // characters after the separator's index is shown as a toast. With the
                        // separator at index 6, the toast shows the action from index 8 to the
                        // end.
                        if(positiveAction.contains(decryptString(StringDecoder.decode(encodedStrings, 2355, 24, 1929)))) {
                            Toast.makeText(currentActivity, positiveAction.substring(positiveAction.indexOf(decryptString(StringDecoder.decode(encodedStrings, 2379, 24, 2145))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Saves this task's noticeVersion with apply(), which writes
                        // asynchronously, then sets the same reflective field as the first action
                        // kind.
                        prefs.edit().putString(HexXorDecoderB.decode(encodedStrings, 2403, 9, 1801), this.noticeVersion).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(HexXorDecoderD.decode(encodedStrings, 2412, 8, 2629));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) { Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show(); }
                } else if(positiveAction.startsWith(decryptString(HexXorDecoderB.decode(encodedStrings, 2420, 24, 2610)))) {
                    try {
                        if(positiveAction.contains(decryptString(HexXorDecoderD.decode(encodedStrings, 2444, 24, 2723)))) {
                            // Same message handling as above, but the action is then cut just
                            // before the separator so the message does not become part of the URI.
                            Toast.makeText(currentActivity, positiveAction.substring(positiveAction.indexOf(decryptString(HexXorDecoderB.decode(encodedStrings, 2468, 24, 2131))) + 2), Toast.LENGTH_LONG).show();
                            // An action of length 20 with the separator at index 12 keeps
                            // characters 0 to 11 for the URI, after characters 14 to 19 were shown
                            // as the toast.
                            positiveAction = positiveAction.substring(0, positiveAction.indexOf(decryptString(HexXorDecoderB.decode(encodedStrings, 2492, 24, 498))));
                        }

                        // Without the five-character marker, the URI is everything after the first
                        // two characters. With it, the URI is the text from two characters past
                        // the last two-character marker up to the last four-character marker; an
                        // end before the start throws and becomes a toast.
                        Uri uri = Uri.parse(!positiveAction.contains(HexXorDecoderB.decode(encodedStrings, 2516, 5, 822)) ? positiveAction.substring(2) : positiveAction.substring((positiveAction.lastIndexOf(HexXorDecoderB.decode(encodedStrings, 2547, 2, 3107)) + 2), positiveAction.lastIndexOf(StringDecoder.decode(encodedStrings, 2549, 4, 856))));
                        // The intent action is a fixed decoded string and the URI picks the
                        // target; an ActivityNotFoundException or any other failure ends up as a
                        // long toast of the exception.
                        Intent intent = new Intent(HexXorDecoderB.decode(encodedStrings, 2521, 26, 2752), uri);
                        currentActivity.startActivity(intent);
                    } catch (Exception e) { Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show(); }
                } else if(positiveAction.startsWith(decryptString(HexXorDecoderB.decode(encodedStrings, 2553, 24, 3146)))) {
                    try {
                        // Toast kind: shows the action without its first two characters.
                        Toast.makeText(currentActivity, positiveAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) { Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show(); }
                } else if(positiveAction.startsWith(HexXorHelper.decode(encodedStrings, 2577, 2, 2114)) || positiveAction.startsWith(HexXorHelper.decode(encodedStrings, 2579, 2, 2657))) {
                    // Two raw two-character prefixes hand the whole trimmed action to openUri,
                    // which chooses the target from markers inside the text.
                    openUri(positiveAction);
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE: //Cancel

                // The negative button repeats the positive button's six action kinds in the same
                // order with its own marker arguments, so a change to one branch usually needs the
                // same change in the other two.
                if(negativeAction.startsWith(decryptString(StringDecoder.decode(encodedStrings, 2581, 24, 2809)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedStrings, 2605, 8, 493));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) { Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show(); }
                } else if(negativeAction.startsWith(decryptString(HexXorHelper.decode(encodedStrings, 2613, 24, 2127)))) {
                    try {
                        // Finishes the Activity and ends the process in the same way as the
                        // positive branch.
                        currentActivity.finish(); android.os.Process.killProcess(android.os.Process.myPid()); System.exit(0);
                    } catch (Exception e) { Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show(); }
                } else if(negativeAction.startsWith(decryptString(HexXorHelper.decode(encodedStrings, 2637, 24, 358)))) {
                    try {
                        if(negativeAction.contains(decryptString(HexXorDecoderD.decode(encodedStrings, 2661, 24, 2600)))) {
                            Toast.makeText(currentActivity, negativeAction.substring(negativeAction.indexOf(decryptString(HexXorDecoderB.decode(encodedStrings, 2685, 24, 3105))) + 2), Toast.LENGTH_LONG).show();
                        }

                        // Stores the version here too, so the same version is saved whichever
                        // button carries this action kind.
                        prefs.edit().putString(HexXorHelper.decode(encodedStrings, 2709, 9, 1966), this.noticeVersion).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedStrings, 2718, 8, 1851));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) { Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show(); }
                } else if(negativeAction.startsWith(decryptString(HexXorDecoderB.decode(encodedStrings, 2726, 24, 534)))) {
                    try {
                        if(negativeAction.contains(decryptString(HexXorHelper.decode(encodedStrings, 2750, 24, 2643)))) {
                            Toast.makeText(currentActivity, negativeAction.substring(negativeAction.indexOf(decryptString(HexXorDecoderB.decode(encodedStrings, 2774, 24, 2810))) + 2), Toast.LENGTH_LONG).show();
                            // Drops the separator and the message after it, so that only the part
                            // before them is used as the URI.
                            negativeAction = negativeAction.substring(0, negativeAction.indexOf(decryptString(StringDecoder.decode(encodedStrings, 2798, 24, 1944))));
                        }

                        // Same two URI forms as the positive branch: after the first two
                        // characters, or between the last two markers.
                        Uri uri = Uri.parse(!negativeAction.contains(HexXorDecoderD.decode(encodedStrings, 2822, 5, 1031)) ? negativeAction.substring(2) : negativeAction.substring((negativeAction.lastIndexOf(HexXorDecoderD.decode(encodedStrings, 2853, 2, 1363)) + 2), negativeAction.lastIndexOf(HexXorDecoderD.decode(encodedStrings, 2855, 4, 1151))));
                        Intent intent = new Intent(StringDecoder.decode(encodedStrings, 2827, 26, 1157), uri);
                        currentActivity.startActivity(intent);
                    } catch (Exception e) { Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show(); }
                } else if(negativeAction.startsWith(decryptString(HexXorDecoderB.decode(encodedStrings, 2859, 24, 3198)))) {
                    try {
                        // Toast kind for this button, again dropping the first two characters.
                        Toast.makeText(currentActivity, negativeAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) { Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show(); }
                } else if(negativeAction.startsWith(HexXorDecoderB.decode(encodedStrings, 2883, 2, 2159)) || negativeAction.startsWith(StringDecoder.decode(encodedStrings, 2885, 2, 3067))) {
                    // Passes the trimmed action to openUri exactly as the positive branch does.
                    openUri(negativeAction);
                }
                break;
            case DialogInterface.BUTTON_NEUTRAL: //Neutral

                // Neutral button: the same six action kinds in the same order, again with its own
                // marker arguments.
                if(neutralAction.startsWith(decryptString(StringDecoder.decode(encodedStrings, 2887, 24, 2184)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(HexXorDecoderB.decode(encodedStrings, 2911, 8, 928));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) { Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show(); }
                } else if(neutralAction.startsWith(decryptString(HexXorHelper.decode(encodedStrings, 2919, 24, 2884)))) {
                    try {
                        currentActivity.finish(); android.os.Process.killProcess(android.os.Process.myPid()); System.exit(0);
                    } catch (Exception e) { Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show(); }
                } else if(neutralAction.startsWith(decryptString(HexXorDecoderD.decode(encodedStrings, 2943, 24, 1424)))) {
                    try {
                        if(neutralAction.contains(decryptString(HexXorHelper.decode(encodedStrings, 2967, 24, 1302)))) {
                            Toast.makeText(currentActivity, neutralAction.substring(neutralAction.indexOf(decryptString(HexXorHelper.decode(encodedStrings, 2991, 24, 884))) + 2), Toast.LENGTH_LONG).show();
                        }

                        // Saves noticeVersion exactly as the other two buttons do before setting
                        // the reflective field.
                        prefs.edit().putString(HexXorDecoderD.decode(encodedStrings, 3015, 9, 383), this.noticeVersion).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(HexXorDecoderD.decode(encodedStrings, 3024, 8, 1512));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) { Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show(); }
                } else if(neutralAction.startsWith(decryptString(HexXorDecoderB.decode(encodedStrings, 3032, 24, 1199)))) {
                    try {
                        if(neutralAction.contains(decryptString(HexXorDecoderD.decode(encodedStrings, 3056, 24, 1216)))) {
                            Toast.makeText(currentActivity, neutralAction.substring(neutralAction.indexOf(decryptString(HexXorDecoderD.decode(encodedStrings, 3080, 24, 2451))) + 2), Toast.LENGTH_LONG).show();
                            neutralAction = neutralAction.substring(0, neutralAction.indexOf(decryptString(HexXorDecoderB.decode(encodedStrings, 3104, 24, 1769))));
                        }

                        // Same two URI forms as above, built from neutralAction after any message
                        // has been cut off.
                        Uri uri = Uri.parse(!neutralAction.contains(HexXorDecoderD.decode(encodedStrings, 3128, 5, 3114)) ? neutralAction.substring(2) : neutralAction.substring((neutralAction.lastIndexOf(StringDecoder.decode(encodedStrings, 3159, 2, 2163)) + 2), neutralAction.lastIndexOf(StringDecoder.decode(encodedStrings, 3161, 4, 699))));
                        Intent intent = new Intent(HexXorDecoderD.decode(encodedStrings, 3133, 26, 2266), uri);
                        currentActivity.startActivity(intent);
                    } catch (Exception e) { Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show(); }
                } else if(neutralAction.startsWith(decryptString(HexXorDecoderD.decode(encodedStrings, 3165, 24, 2947)))) {
                    try {
                        Toast.makeText(currentActivity, neutralAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) { Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show(); }
                } else if(neutralAction.startsWith(StringDecoder.decode(encodedStrings, 3189, 2, 2507)) || neutralAction.startsWith(HexXorHelper.decode(encodedStrings, 3191, 2, 1834))) {
                    // The last kind hands the action to openUri; neutralAction was trimmed but not
                    // cut, because no earlier branch matched.
                    openUri(neutralAction);
                }
                break;
        }
    }


    /**
     * コンテンツから特定の値を取得する
     * @param targetId 値を囲む目印の名前
     * @return 目印で挟まれた文字列。取得できない場合は空文字列
     * @see NoticeData
     */
    private String extractValue(String targetId) {

        // Starts empty, so a blank targetId or any failure below yields an empty string.
        String value = "";
        try {
            if(targetId == null || targetId.trim().isEmpty()) return value;
            // The start pattern is one character, the id, then one character; the end pattern is
            // two characters, the id, then one character. With a 5-character id the start pattern
            // is 7 long, so a start match at index 10 makes the value begin at 17.
            String startPat = new StringBuilder(StringDecoder.decode(encodedStrings, 2107, 1, 2567)).append(targetId).append(StringDecoder.decode(encodedStrings, 2108, 1, 1091)).toString();
            String endPat = new StringBuilder(HexXorDecoderB.decode(encodedStrings, 2109, 2, 3051)).append(targetId).append(StringDecoder.decode(encodedStrings, 2111, 1, 631)).toString();
            // Uses the first occurrence of each pattern in NoticeData.content. A missing end
            // pattern gives -1 and substring throws, which is reported and leaves the empty
            // string; a missing start pattern makes the value begin at the pattern length minus
            // one.
            value = NoticeData.content.substring((NoticeData.content.indexOf(startPat) + startPat.length()), NoticeData.content.indexOf(endPat));
        } catch (Exception e) { publishProgress(e); }

        return value;
    }


    /**
     * 暗号化された文字列の復号処理
     * @param strToDecrypt 復号対象の文字列
     * @return 復号化された文字列。失敗した場合は元の文字列
     */
    private static String decryptString(String strToDecrypt) {
        // Stays null if any step below fails, which selects the fallback at the end.
        String decryptedString = null;
        try {
            // The key material comes from a password, a salt turned into bytes with a named
            // charset, 5 iterations and a 256-bit key length. The key is derived again on every
            // call.
            PBEKeySpec pbeKeySpec = new PBEKeySpec(HexXorDecoderB.decode(encodedStrings, 2046, 4, 1759).toCharArray(), HexXorDecoderB.decode(encodedStrings, 2050, 8, 523).getBytes(HexXorDecoderB.decode(encodedStrings, 2058, 5, 824)), 5, 256);
            // The derived bytes are wrapped as a key for the algorithm named here, which must fit
            // the cipher set up below.
            SecretKeySpec secretKeySpec = new SecretKeySpec(SecretKeyFactory.getInstance(HexXorDecoderB.decode(encodedStrings, 2028, 18, 1814)).generateSecret(pbeKeySpec).getEncoded(), HexXorHelper.decode(encodedStrings, 2063, 3, 971));

            Cipher cipher = Cipher.getInstance(HexXorHelper.decode(encodedStrings, 2066, 20, 1483));
            // The IV is built from a fixed string, so every call decrypts with the same key and
            // IV.
            IvParameterSpec ivSpec = new IvParameterSpec(HexXorDecoderB.decode(encodedStrings, 2086, 16, 517).getBytes(HexXorDecoderD.decode(encodedStrings, 2102, 5, 2175)));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
            // The input must be Base64 with DEFAULT flags. The plaintext bytes become a String in
            // the platform default charset.
            decryptedString = new String(cipher.doFinal(Base64.decode(strToDecrypt, Base64.DEFAULT)));

        } catch (Exception e) { }

        // On failure the input comes back unchanged, so callers cannot tell a failed decryption
        // from plain text and use the input as the marker or message as it is.
        return decryptedString == null ? strToDecrypt : decryptedString;
    }


    /**
     * URLからデータを取得する
     * @param strUrl 取得先URL
     * @return 結果
     */
    private static String fetchUrl(String strUrl) {
        try {
            //URLのコネクションを取得
            HttpURLConnection con = (HttpURLConnection) new URL(strUrl).openConnection();
            // The request method and the header set below both come from decoded strings.
            con.setRequestMethod(HexXorDecoderB.decode(encodedStrings, 2112, 3, 1462));
            con.setUseCaches(false);
            // Both timeouts are 20000 ms, so a server that does not answer ends the fetch after
            // about 20 seconds in each phase.
            con.setReadTimeout(20000);
            con.setConnectTimeout(20000);
            // Redirects are not followed, so a 3xx reply is not 200 and produces an empty result.
            con.setInstanceFollowRedirects(false);
            con.setRequestProperty(HexXorDecoderB.decode(encodedStrings, 2115, 10, 920), HexXorHelper.decode(encodedStrings, 2125, 145, 2102));

            try {
                // Only status 200 is read; any other status returns an empty string, which
                // doInBackground reports as an empty body.
                if(con.getResponseCode() == HttpURLConnection.HTTP_OK) {

                    //レスポンスを取得
                    InputStream inputStream = con.getInputStream();
                    StringBuffer stringBuffer = new StringBuffer();
                    try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, HexXorDecoderB.decode(encodedStrings, 2270, 5, 2700)))) {
                        // readLine strips line terminators, so the lines are joined with no
                        // separator and multi-line content becomes one string.
                        for(String temp; (temp = bufferedReader.readLine()) != null; ) stringBuffer.append(temp);
                    }

                    // The joined text is passed to AES.getContent, and that result to
                    // AES.decryptData, before being returned.
                    return AES.decryptData(AES.getContent(stringBuffer.toString()));
                } else {
                    return "";
                }
            } finally {
                // Runs on every exit from the inner try, whether by return or by exception.
                con.disconnect();
            }
        } catch (Throwable local) {
            // Passes any Throwable, checked or not, to the caller without wrapping it; writing it
            // as a throw means no return is needed after the catch.
            throw rethrow(local);
        }
    }


    /**
     * アクション文字列からURIを組み立て、対応する画面を開く
     */
    private void openUri(String uriString) {

        // Three target kinds are chosen by which decrypted marker the action contains, checked in
        // this order; if none is present, nothing happens.
        if(uriString.contains(decryptString(HexXorDecoderB.decode(encodedStrings, 1307, 24, 2624)))) {
            try {
                if(uriString.contains(decryptString(HexXorDecoderD.decode(encodedStrings, 1331, 24, 1522)))) {
                    Toast.makeText(currentActivity, uriString.substring(uriString.indexOf(decryptString(HexXorHelper.decode(encodedStrings, 1355, 24, 978))) + 2), Toast.LENGTH_LONG).show();
                    // Same separator rule as in onClick: a toast from two characters after the
                    // separator, then the separator and everything after it are dropped.
                    uriString = uriString.substring(0, uriString.indexOf(decryptString(StringDecoder.decode(encodedStrings, 1379, 24, 2048))));
                }
                // The URI is a fixed prefix followed by the action minus its first four
                // characters.
                Uri uri = Uri.parse(new StringBuilder(HexXorDecoderB.decode(encodedStrings, 1403, 76, 1860)).append(uriString.substring(4)).toString());
                Intent intent = new Intent(HexXorHelper.decode(encodedStrings, 1479, 26, 999), uri);
                currentActivity.startActivity(intent);
            } catch (Exception ex) {
                // When no app can handle the intent, a short decrypted message is shown; other
                // errors show the exception text for longer.
                if (ex instanceof android.content.ActivityNotFoundException )
                    Toast.makeText(currentActivity, decryptString(HexXorDecoderD.decode(encodedStrings, 1505, 44, 2084)), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(currentActivity, ex.toString(), Toast.LENGTH_LONG).show();
            }
        } else if (uriString.contains(decryptString(HexXorDecoderD.decode(encodedStrings, 1549, 24, 420)))) {
            try {
                if(uriString.contains(decryptString(HexXorDecoderB.decode(encodedStrings, 1573, 24, 2407)))) {
                    Toast.makeText(currentActivity, uriString.substring(uriString.indexOf(decryptString(HexXorDecoderB.decode(encodedStrings, 1597, 24, 2032))) + 2), Toast.LENGTH_LONG).show();
                    uriString = uriString.substring(0, uriString.indexOf(decryptString(HexXorDecoderB.decode(encodedStrings, 1621, 24, 1916))));
                }
                // This kind drops three leading characters and places the rest between a fixed
                // prefix and a fixed suffix.
                Uri uri = Uri.parse(new StringBuilder(StringDecoder.decode(encodedStrings, 1645, 59, 553)).append(uriString.substring(3)).append(HexXorHelper.decode(encodedStrings, 1704, 30, 3096)).toString());
                Intent intent = new Intent(StringDecoder.decode(encodedStrings, 1734, 26, 1483), uri);
                currentActivity.startActivity(intent);
            } catch (Exception ex) {
                // Same split of error toasts as the first kind, with its own decrypted message.
                if (ex instanceof android.content.ActivityNotFoundException)
                    Toast.makeText(currentActivity, decryptString(HexXorDecoderD.decode(encodedStrings, 1760, 44, 2189)), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(currentActivity, ex.toString(), Toast.LENGTH_LONG).show();
            }
        } else if (uriString.contains(decryptString(StringDecoder.decode(encodedStrings, 1804, 24, 2116)))) {
            try {
                if (uriString.contains(decryptString(HexXorDecoderD.decode(encodedStrings, 1828, 24, 2476)))) {
                    Toast.makeText(currentActivity, uriString.substring(uriString.indexOf(decryptString(HexXorDecoderB.decode(encodedStrings, 1852, 24, 1253))) + 2), Toast.LENGTH_LONG).show();
                    uriString = uriString.substring(0, uriString.indexOf(decryptString(StringDecoder.decode(encodedStrings, 1876, 24, 2169))));
                }
                // Drops four leading characters and wraps the rest in a fixed prefix and suffix.
                Uri uri = Uri.parse(new StringBuilder(HexXorHelper.decode(encodedStrings, 1900, 35, 2754)).append(uriString.substring(4)).append(HexXorHelper.decode(encodedStrings, 1935, 23, 2684)).toString());
                Intent intent = new Intent(StringDecoder.decode(encodedStrings, 1958, 26, 735), uri);
                currentActivity.startActivity(intent);
            } catch (Exception ex) {
                // Same error handling as the other two kinds, with its own decrypted message.
                if (ex instanceof android.content.ActivityNotFoundException)
                    Toast.makeText(currentActivity, decryptString(StringDecoder.decode(encodedStrings, 1984, 44, 2336)), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(currentActivity, ex.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * The unchecked cast to T lets a checked exception leave a method that does not declare it.
     * The RuntimeException return type exists only so callers can write throw rethrow(...); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable local) throws T {
        throw ((T) local);
    }
}
