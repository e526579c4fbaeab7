/*
 * Fetches a notice from a remote address and shows it as an Android AlertDialog whose text,
 * colours, buttons and button actions all come from tagged sections of the fetched text. A caller
 * enters through show or showAlways, which store the Activity and its default SharedPreferences in
 * static fields and start the task. doInBackground runs buildNotice, which downloads and decrypts
 * the body and fills a NoticeResult. onPostExecute builds and shows the dialog, and onClick runs
 * the action string attached to whichever button was pressed. Errors from any stage go through
 * publishProgress to onProgressUpdate, which shows them only when showErrors is set.
 */
package jp.norsazo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Process;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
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
 * The task is its own dialog click listener, so the per-notice action strings and skipValue are
 * kept as instance fields that onClick reads after onPostExecute has shown the dialog.
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {

    /**
     * The single shared task that show executes. AsyncTask.execute throws IllegalStateException on
     * a task that has already run, and show swallows that exception, so show starts this instance
     * only once per process; showAlways makes a fresh task instead.
     */
    private static final NoticeTask instance = new NoticeTask();
    /**
     * Every literal in the class is read from this table through a decode call that takes the
     * table, a start index, a count and a per-call int. The ranges run back to back: the first two
     * calls read index 0 for one entry, then indexes 1 to 3. Two calls therefore only read the
     * same entries when their start and count match.
     */
    private static final short[] encodedTable = {3055, 932, 956, 935, 1335, 1334, 1316, 1359, 1370, 1640, 1641, 1659, 1552,
            1541, 3187, 3187, 3191, 2313, 2340, 2755, 2764, 2758, 2768, 2765, 2763, 2758, 2700, 2765, 2769, 2700, 2787,
            2769, 2779, 2764, 2753, 2806, 2755, 2769, 2761, 3206, 3243, 3255, 3255, 3251, 2341, 2361, 2361, 2365, 1822,
            1823, 1805, 1894, 1907, 2229, 2228, 2214, 2253, 2264, 1824, 1824, 1828, 1556, 1593, 2348, 2339, 2345, 2367,
            2338, 2340, 2345, 2403, 2338, 2366, 2403, 2316, 2366, 2356, 2339, 2350, 2329, 2348, 2366, 2342, 3108, 3081,
            3093, 3093, 3089, 2844, 2816, 2816, 2820, 1080, 1080, 1084, 3154, 3156, 3145, 3185, 3142, 3181, 3122, 3169,
            3172, 3174, 3131, 3161, 3150, 3184, 3156, 3195, 3173, 3125, 3125, 3176, 3169, 3184, 3131, 3151, 3179, 3186,
            3148, 3138, 3152, 3150, 3175, 3116, 3185, 3174, 3158, 3112, 3177, 3112, 3148, 3141, 3142, 3144, 3138, 3134,
            1359, 1369, 1376, 1295, 1396, 1359, 1362, 1377, 1372, 1406, 1364, 1390, 1367, 1376, 1361, 1368, 1283, 1390,
            1397, 1295, 1359, 1400, 1368, 1284, 1286, 1375, 1394, 1401, 1346, 1379, 1395, 1358, 1356, 1281, 1407, 1375,
            1401, 1406, 1305, 1368, 1362, 1362, 1359, 1346, 1397, 1367, 1368, 1378, 1388, 1380, 1405, 1377, 1402, 1406,
            1349, 1367, 1395, 1402, 1370, 1367, 1367, 1397, 1286, 1390, 2297, 2254, 2293, 2294, 2299, 2263, 2270, 2256,
            2255, 2261, 2286, 2265, 2263, 2297, 2289, 2296, 2246, 2259, 2262, 2220, 2281, 2222, 2280, 2255, 2263, 2253,
            2277, 2215, 2257, 2296, 2257, 2286, 2266, 2250, 2289, 2266, 2249, 2257, 2222, 2251, 2295, 2288, 2223, 2210,
            2143, 2172, 2161, 2056, 2154, 2135, 2143, 2164, 2060, 2167, 2116, 2160, 2163, 2134, 2143, 2149, 2129, 2135,
            2174, 2060, 2132, 2135, 2139, 2161, 2166, 2066, 2171, 2168, 2159, 2119, 2151, 2053, 2119, 2149, 2134, 2119,
            2169, 2164, 2122, 2160, 2137, 2159, 2057, 2048, 2866, 2876, 2858, 2817, 2857, 2879, 2897, 2855, 2817, 2909,
            2899, 2890, 2828, 2909, 2849, 2879, 2902, 2862, 2908, 2865, 2866, 2898, 2847, 2876, 2860, 2834, 2902, 2835,
            2903, 2831, 2894, 2901, 2900, 2827, 2819, 2854, 2869, 2866, 2822, 2869, 2848, 2824, 2823, 2890, 2864, 2820,
            2847, 2851, 2859, 2854, 2865, 2868, 2836, 2832, 2902, 2890, 2835, 2890, 2816, 2824, 2833, 2902, 2909, 2835,
            2703, 2744, 2691, 2688, 2701, 2721, 2728, 2726, 2745, 2723, 2712, 2735, 2721, 2703, 2695, 2702, 2736, 2725,
            2720, 2778, 2719, 2776, 2718, 2745, 2721, 2747, 2707, 2769, 2727, 2702, 2727, 2712, 2732, 2748, 2695, 2732,
            2751, 2727, 2776, 2749, 2689, 2694, 2777, 2772, 1717, 1686, 1691, 1762, 1664, 1725, 1717, 1694, 1766, 1693,
            1710, 1690, 1689, 1724, 1717, 1679, 1723, 1725, 1684, 1766, 1726, 1725, 1713, 1691, 1692, 1784, 1681, 1682,
            1669, 1709, 1677, 1775, 1709, 1679, 1724, 1709, 1683, 1694, 1696, 1690, 1715, 1669, 1763, 1770, 28761,
            28755, 3238, -25141, 29672, 17035, 22282, 27122, 1946, 2020, 580, 1799, 1869, 1877, 1818, 2094, 1524, 1461,
            1446, 1513, 2821, 3045, 3003, 2987, 3065, 3065, 3062, 3047, 640, 734, 718, 642, 1525, 1500, 1433, 1433,
            1434, 1514, 3135, 2121, 2053, 2123, 2121, 2071, 2055, 2123, 2121, 2138, 2053, 2123, 2620, 2672, 2622, 2620,
            2607, 2672, 2622, 2837, 2822, 2893, 2880, 2911, 2839, 2837, 2893, 2880, 2911, 2839, 2026, 1972, 1956, 2024,
            708, 727, 648, 710, 708, 648, 710, 395, 469, 453, 393, 1864, 1877, 1836, 1909, 1880, 1831, 1873, 1898, 1862,
            1887, 1913, 1879, 1916, 1836, 1835, 1892, 1835, 1884, 1904, 1863, 1910, 1871, 1827, 1827, 2465, 2491, 2486,
            2466, 2533, 2439, 2470, 2461, 2554, 2439, 2443, 2553, 2467, 2459, 2447, 2492, 2443, 2494, 2436, 2460, 2434,
            2473, 2547, 2547, 3185, 3073, 3081, 3122, 3083, 3176, 3176, 3131, 3098, 3123, 3117, 3117, 3191, 3111, 3116,
            3086, 3186, 3093, 3190, 3118, 3105, 3090, 3198, 3198, 408, 405, 413, 400, 403, 411, 426, 409, 398, 1266,
            1157, 1177, 1231, 1217, 1219, 1279, 1180, 1244, 1234, 1244, 1259, 1183, 1272, 1247, 1183, 1235, 1261, 1182,
            1240, 1218, 1229, 1175, 1175, 424, 439, 411, 401, 492, 438, 406, 493, 490, 413, 395, 489, 427, 427, 445,
            425, 395, 436, 405, 495, 399, 495, 427, 402, 438, 431, 421, 493, 403, 406, 400, 390, 411, 436, 433, 437,
            442, 406, 499, 437, 411, 407, 401, 481, 1868, 1906, 1827, 1827, 1890, 1900, 1871, 1887, 1827, 1870, 1887,
            1892, 1870, 1889, 1841, 1848, 1901, 1883, 1852, 1880, 1902, 1881, 1845, 1845, 2508, 2480, 2517, 2446, 2434,
            2438, 2513, 2469, 2463, 2444, 2462, 2432, 2487, 2485, 2514, 2478, 2436, 2443, 2477, 2508, 2453, 2487, 2485,
            2483, 2443, 2444, 2513, 2480, 2461, 2437, 2526, 2465, 2483, 2468, 2440, 2504, 2487, 2480, 2435, 2504, 2442,
            2485, 2494, 2522, 1846, 1899, 1844, 1840, 1847, 1869, 1910, 1878, 1857, 1914, 1904, 1901, 1874, 1893, 1890,
            1897, 1863, 1894, 1897, 1873, 1890, 1908, 1854, 1854, 3064, 3017, 2955, 3026, 3061, 3066, 2954, 3022, 3068,
            3053, 2966, 3066, 3052, 3016, 3028, 3024, 3051, 3024, 3026, 3064, 2944, 3038, 2948, 2948, 2934, 2928, 2887,
            2882, 2823, 2934, 2902, 2904, 2928, 2889, 2896, 2908, 2820, 2904, 2817, 2827, 2826, 2918, 2912, 2937, 2819,
            2930, 2830, 2830, 1366, 1362, 1327, 1330, 1381, 1348, 1333, 1370, 1327, 1361, 1368, 1358, 1394, 1337, 1389,
            1336, 1328, 1397, 1370, 1348, 1402, 1383, 1341, 1341, 558, 529, 536, 520, 541, 569, 563, 560, 532, 592, 545,
            527, 585, 574, 563, 537, 584, 570, 555, 521, 537, 554, 582, 582, 2441, 2529, 2545, 2509, 2513, 2506, 2536,
            2523, 2443, 2558, 2499, 2442, 2441, 2550, 2444, 2515, 2542, 2508, 2433, 2497, 2524, 2557, 2496, 2548, 2559,
            2511, 2527, 2525, 2538, 2443, 2497, 2443, 2546, 2538, 2454, 2516, 2504, 2552, 2441, 2546, 2444, 2536, 2526,
            2436, 1807, 1861, 1797, 1874, 1905, 1914, 1884, 1900, 1796, 1864, 1863, 1895, 1860, 1860, 1880, 1881, 1797,
            1895, 1919, 1876, 1807, 1863, 1911, 1864, 1893, 1901, 1909, 1914, 1872, 1898, 1803, 1901, 1805, 1905, 1800,
            1887, 1810, 1874, 1874, 1860, 1879, 1882, 1878, 1792, 1890, 1887, 1890, 1905, 1829, 1887, 1883, 1856, 1886,
            1858, 1831, 1913, 1912, 1883, 1898, 1826, 1875, 1883, 1912, 1858, 1896, 1851, 1875, 1906, 1857, 1910, 1860,
            1832, 1873, 1863, 1860, 1889, 1876, 1830, 1828, 1880, 1866, 1910, 1914, 1892, 1912, 1878, 1907, 1837, 867,
            819, 855, 851, 884, 878, 895, 832, 849, 851, 885, 850, 810, 818, 893, 883, 814, 876, 875, 872, 843, 852,
            824, 824, 2441, 2471, 2559, 2531, 2488, 2549, 2463, 2489, 2555, 2463, 2469, 2552, 2485, 2558, 2559, 2459,
            2556, 2553, 2471, 2484, 2475, 2436, 2493, 2484, 2489, 2488, 2453, 2557, 2445, 2436, 2552, 2493, 2468, 2471,
            2484, 2486, 2460, 2435, 2445, 2469, 2443, 2559, 2441, 2545, 2054, 2158, 2103, 2099, 2057, 2056, 2068, 2159,
            2077, 2152, 2077, 2095, 2092, 2151, 2076, 2106, 2101, 2070, 2099, 2064, 2054, 2052, 2111, 2055, 2077, 2052,
            2096, 2071, 2154, 2151, 2063, 2098, 2105, 2054, 2156, 2093, 2165, 2094, 2079, 2158, 2159, 2157, 2101, 2147,
            1729, 1740, 1743, 1787, 1714, 1737, 1743, 1732, 1729, 1761, 1723, 1777, 1729, 1774, 1727, 1763, 1696, 1767,
            1787, 1773, 1721, 1729, 1727, 1723, 1786, 1733, 1791, 1715, 1736, 1757, 1740, 1747, 1755, 1742, 1696, 1728,
            1785, 1770, 1723, 1747, 1747, 1700, 1734, 1718, 1498, 1491, 1483, 1484, 1516, 1505, 1504, 1489, 1499, 1487,
            1488, 1472, 1430, 1475, 1528, 1512, 1522, 1489, 1498, 1429, 1490, 1477, 1439, 1439, 3162, 3153, 3173, 3183,
            3142, 3146, 3124, 3147, 3174, 3131, 3176, 3192, 3186, 3126, 3156, 3178, 3174, 3157, 3153, 3158, 3195, 3122,
            3155, 3148, 3139, 3177, 3145, 3163, 3142, 3136, 3145, 3172, 3172, 3131, 3126, 3168, 3144, 3180, 3169, 3151,
            3144, 3159, 3147, 3135, 2530, 2500, 2535, 2525, 2556, 2461, 2534, 2510, 2523, 2549, 2496, 2549, 2530, 2521,
            2439, 2438, 2436, 2559, 2432, 2551, 2436, 2522, 2461, 2446, 2542, 2540, 2523, 2517, 2543, 2547, 2499, 2540,
            2548, 2548, 2526, 2540, 2508, 2496, 2523, 2554, 2555, 2532, 2446, 2443, 2488, 2448, 2444, 2511, 2462, 2477,
            2507, 2472, 2435, 2513, 2517, 2448, 2477, 2499, 2507, 2448, 2494, 2447, 2475, 2448, 2464, 2484, 2454, 2448,
            2489, 2456, 2517, 2432, 2447, 2453, 2444, 2464, 2452, 2459, 2450, 2509, 2487, 2498, 2474, 2504, 2517, 2513,
            2479, 2503, 570, 519, 512, 514, 561, 512, 555, 545, 537, 548, 512, 568, 572, 572, 611, 638, 518, 557, 518,
            569, 551, 537, 629, 629, 2709, 2742, 2751, 2758, 2747, 2700, 2749, 2758, 2757, 2757, 2722, 2706, 2736, 2694,
            2694, 2713, 2727, 2691, 2759, 2724, 2706, 2707, 2761, 2761, 3279, 3308, 3301, 3228, 3297, 3286, 3303, 3228,
            3231, 3231, 3320, 3272, 3306, 3292, 3292, 3267, 3325, 3289, 3229, 3326, 3272, 3273, 3219, 3219, 456, 491,
            482, 411, 486, 465, 480, 411, 408, 408, 511, 463, 493, 475, 475, 452, 506, 478, 410, 505, 463, 462, 404,
            404, 2243, 2271, 2271, 2255, 2270, 2247, 2196, 2177, 2177, 2253, 2255, 2268, 2250, 2177, 2269, 2246, 2241,
            2265, 2289, 2270, 2269, 2242, 2253, 2255, 2268, 2250, 2193, 2269, 2268, 2253, 2289, 2266, 2263, 2270, 2251,
            2195, 2247, 2240, 2266, 2251, 2268, 2240, 2255, 2242, 2184, 2269, 2241, 2267, 2268, 2253, 2251, 2195, 2269,
            2246, 2255, 2268, 2251, 2253, 2255, 2268, 2250, 2184, 2264, 2251, 2268, 2269, 2247, 2241, 2240, 2195, 2207,
            2184, 2267, 2247, 2240, 2195, 1764, 1771, 1761, 1783, 1770, 1772, 1761, 1707, 1772, 1771, 1777, 1760, 1771,
            1777, 1707, 1764, 1766, 1777, 1772, 1770, 1771, 1707, 1747, 1740, 1728, 1746, 1107, 1145, 1142, 1047, 1110,
            1136, 1150, 1142, 1105, 1029, 1038, 1039, 1110, 1035, 1135, 1102, 1113, 1099, 1098, 1130, 1149, 1135, 1115,
            1133, 1107, 1034, 1032, 1101, 1112, 1101, 1106, 1099, 1124, 1112, 1131, 1047, 1037, 1104, 1140, 1047, 1105,
            1106, 1141, 1025, 3087, 3095, 3132, 3121, 3133, 3076, 3085, 3132, 3090, 3083, 3112, 3122, 3096, 3081, 3123,
            3081, 3087, 3182, 3174, 3092, 3123, 3113, 3171, 3171, 1078, 1045, 1052, 1125, 1048, 1071, 1054, 1125, 1126,
            1126, 1025, 1073, 1043, 1061, 1061, 1082, 1028, 1056, 1124, 1031, 1073, 1072, 1130, 1130, 1693, 1726, 1719,
            1742, 1715, 1668, 1717, 1742, 1741, 1741, 1706, 1690, 1720, 1678, 1678, 1681, 1711, 1675, 1743, 1708, 1690,
            1691, 1729, 1729, 1578, 1545, 1536, 1657, 1540, 1587, 1538, 1657, 1658, 1658, 1565, 1581, 1551, 1593, 1593,
            1574, 1560, 1596, 1656, 1563, 1581, 1580, 1654, 1654, 3008, 3036, 3036, 3020, 3037, 3012, 2967, 2946, 2946,
            3022, 3020, 3039, 3017, 2946, 3038, 3013, 3010, 3034, 3058, 3037, 3038, 3009, 3022, 3020, 3039, 3017, 2962,
            3038, 3039, 3022, 3058, 3033, 3028, 3037, 3016, 2960, 3012, 3011, 3033, 3016, 3039, 3011, 3020, 3009, 2955,
            3035, 3016, 3039, 3038, 3012, 3010, 3011, 2960, 2972, 2955, 3032, 3012, 3011, 2960, 3199, 3130, 3128, 3115,
            3133, 3078, 3117, 3104, 3113, 3132, 3172, 3134, 3115, 3126, 3116, 3113, 3199, 3114, 3126, 3116, 3115, 3130,
            3132, 3172, 3112, 3115, 3130, 3126, 3133, 3132, 2772, 2779, 2769, 2759, 2778, 2780, 2769, 2715, 2780, 2779,
            2753, 2768, 2779, 2753, 2715, 2772, 2774, 2753, 2780, 2778, 2779, 2715, 2787, 2812, 2800, 2786, 477, 503,
            504, 409, 472, 510, 496, 504, 479, 395, 384, 385, 472, 389, 481, 448, 471, 453, 452, 484, 499, 481, 469,
            483, 477, 388, 390, 451, 470, 451, 476, 453, 490, 470, 485, 409, 387, 478, 506, 409, 479, 476, 507, 399,
            2663, 2663, 2619, 2615, 2666, 2603, 2581, 2581, 2588, 2609, 2571, 2580, 2573, 2605, 2572, 2582, 2606, 2610,
            2583, 2591, 2588, 2617, 2659, 2659, 2596, 2567, 2574, 2679, 2570, 2621, 2572, 2679, 2676, 2676, 2579, 2595,
            2561, 2615, 2615, 2600, 2582, 2610, 2678, 2581, 2595, 2594, 2680, 2680, 2589, 2622, 2615, 2638, 2611, 2564,
            2613, 2638, 2637, 2637, 2602, 2586, 2616, 2574, 2574, 2577, 2607, 2571, 2639, 2604, 2586, 2587, 2625, 2625,
            3303, 3268, 3277, 3252, 3273, 3326, 3279, 3252, 3255, 3255, 3280, 3296, 3266, 3316, 3316, 3307, 3285, 3313,
            3253, 3286, 3296, 3297, 3259, 3259, 910, 914, 914, 916, 915, 898, 985, 972, 972, 906, 910, 972, 896, 907,
            898, 919, 988, 896, 907, 898, 919, 956, 919, 922, 915, 902, 990, 916, 915, 898, 965, 918, 906, 909, 990,
            1460, 1508, 1527, 1504, 1505, 1531, 1533, 1532, 1455, 1443, 1460, 1505, 1504, 1521, 1485, 1510, 1515, 1506,
            1527, 1455, 1509, 1527, 1520, 464, 479, 469, 451, 478, 472, 469, 415, 472, 479, 453, 468, 479, 453, 415,
            464, 466, 453, 472, 478, 479, 415, 487, 504, 500, 486, 2496, 2538, 2533, 2436, 2501, 2531, 2541, 2533, 2498,
            2454, 2461, 2460, 2501, 2456, 2556, 2525, 2506, 2520, 2521, 2553, 2542, 2556, 2504, 2558, 2496, 2457, 2459,
            2526, 2507, 2526, 2497, 2520, 2551, 2507, 2552, 2436, 2462, 2499, 2535, 2436, 2498, 2497, 2534, 2450, 2841,
            2827, 2818, 2829, 2831, 2939, 2846, 2848, 2877, 2849, 2817, 2852, 2856, 2858, 2842, 2817, 2824, 2936, 1497,
            1489, 1477, 1481, 2360, 2341, 2415, 2349, 2407, 2343, 2349, 2388, 984, 985, 971, 928, 949, 1904, 1908, 1890,
            3062, 3058, 3044, 2968, 3060, 3061, 3060, 2968, 3047, 3068, 3060, 3044, 2946, 3047, 3030, 3027, 3027, 3038,
            3033, 3024, 1547, 1632, 1648, 1656, 1644, 1663, 1552, 1634, 1652, 1546, 1637, 1649, 1637, 1648, 1592, 1556,
            913, 912, 898, 1001, 1020, 13404, 13010, 13353, 1038, 15545, 2786, 2784, 2801, 1633, 1607, 1617, 1606, 1561,
            1653, 1619, 1617, 1626, 1600, 1403, 1369, 1356, 1375, 1370, 1370, 1367, 1305, 1283, 1304, 1286, 1302, 1310,
            1375, 1382, 1374, 1369, 1368, 1363, 1293, 1302, 1379, 1293, 1302, 1397, 1382, 1379, 1302, 1375, 1382, 1374,
            1369, 1368, 1363, 1302, 1401, 1381, 1302, 1282, 1385, 1286, 1302, 1370, 1375, 1373, 1363, 1302, 1403, 1367,
            1365, 1302, 1401, 1381, 1302, 1390, 1293, 1302, 1363, 1368, 1307, 1347, 1349, 1311, 1302, 1399, 1350, 1350,
            1370, 1363, 1377, 1363, 1364, 1405, 1375, 1346, 1305, 1283, 1285, 1284, 1304, 1295, 1302, 1310, 1405, 1406,
            1378, 1403, 1402, 1306, 1302, 1370, 1375, 1373, 1363, 1302, 1393, 1363, 1365, 1373, 1369, 1311, 1302, 1376,
            1363, 1348, 1349, 1375, 1369, 1368, 1305, 1282, 1304, 1286, 1304, 1283, 1302, 1403, 1369, 1364, 1375, 1370,
            1363, 1305, 1294, 1399, 1284, 1295, 1285, 1302, 1381, 1367, 1360, 1367, 1348, 1375, 1305, 1280, 1283, 1285,
            1287, 1304, 1284, 1284, 1304, 1281, 1039, 1038, 1052, 1143, 1122, 2574, 2579, 2598, 2661, 2563, 2573, 2574,
            2563, 2591, 2604, 2605, 2661, 2610, 2683, 2661, 2583, 2599, 2622, 2616, 2663, 2660, 2581, 2665, 2665, 3199,
            3137, 3194, 3197, 3173, 3195, 3196, 3189, 2267, 2256, 2282, 2242, 2248, 2247, 2246, 2246, 2251, 2244, 2262,
            2280, 2291, 2246, 2237, 2301, 2213, 2233, 2240, 2256, 2293, 2243, 2223, 2223, 1540, 1581, 1536, 1583, 1592,
            1568, 1560, 1571, 1586, 1656, 1544, 1542, 1545, 1548, 1596, 1657, 1573, 1564, 1573, 1548, 1576, 1581, 1655,
            1655, 1316, 1287, 1294, 1399, 1290, 1341, 1292, 1399, 1396, 1396, 1299, 1315, 1281, 1335, 1335, 1320, 1302,
            1330, 1398, 1301, 1315, 1314, 1400, 1400, 2416, 2387, 2394, 2339, 2398, 2409, 2392, 2339, 2336, 2336, 2375,
            2423, 2389, 2403, 2403, 2428, 2370, 2406, 2338, 2369, 2423, 2422, 2348, 2348, 484, 489, 481, 492, 495, 487,
            470, 485, 498, 665, 679, 668, 667, 643, 669, 666, 659, 1677, 1681, 1669, 1699, 1786, 1701, 1690, 1705, 1690,
            1664, 1776, 1674, 1691, 1688, 1713, 1666, 1668, 1697, 1678, 1667, 1776, 1673, 1781, 1781, 498, 465, 472,
            417, 476, 491, 474, 417, 418, 418, 453, 501, 471, 481, 481, 510, 448, 484, 416, 451, 501, 500, 430, 430,
            2016, 1987, 1994, 1971, 1998, 2041, 1992, 1971, 1968, 1968, 2007, 2023, 1989, 2035, 2035, 2028, 2002, 2038,
            1970, 2001, 2023, 2022, 1980, 1980, 1761, 1730, 1739, 1714, 1743, 1784, 1737, 1714, 1713, 1713, 1750, 1766,
            1732, 1778, 1778, 1773, 1747, 1783, 1715, 1744, 1766, 1767, 1725, 1725, 3268, 3294, 3273, 3274, 3217, 530,
            541, 535, 513, 540, 538, 535, 605, 538, 541, 519, 534, 541, 519, 605, 530, 528, 519, 538, 540, 541, 605,
            549, 570, 566, 548, 3218, 3214, 2317, 2334, 2384, 2319, 781, 814, 807, 862, 803, 788, 805, 862, 861, 861,
            826, 778, 808, 798, 798, 769, 831, 795, 863, 828, 778, 779, 849, 849, 1403, 1403, 634, 634, 2826, 2839,
            2850, 2913, 2823, 2825, 2826, 2823, 2843, 2856, 2857, 2913, 2870, 2943, 2913, 2835, 2851, 2874, 2876, 2915,
            2912, 2833, 2925, 2925, 1064, 1046, 1069, 1066, 1074, 1068, 1067, 1058, 926, 917, 943, 903, 909, 898, 899,
            899, 910, 897, 915, 941, 950, 899, 1016, 952, 992, 1020, 901, 917, 944, 902, 1002, 1002, 480, 457, 484, 459,
            476, 452, 508, 455, 470, 412, 492, 482, 493, 488, 472, 413, 449, 504, 449, 488, 460, 457, 403, 403, 2618,
            2585, 2576, 2665, 2580, 2595, 2578, 2665, 2666, 2666, 2573, 2621, 2591, 2601, 2601, 2614, 2568, 2604, 2664,
            2571, 2621, 2620, 2662, 2662, 864, 835, 842, 819, 846, 889, 840, 819, 816, 816, 855, 871, 837, 883, 883,
            876, 850, 886, 818, 849, 871, 870, 828, 828, 649, 644, 652, 641, 642, 650, 699, 648, 671, 2817, 2879, 2820,
            2819, 2843, 2821, 2818, 2827, 618, 630, 610, 580, 541, 578, 637, 590, 637, 615, 535, 621, 636, 639, 598,
            613, 611, 582, 617, 612, 535, 622, 530, 530, 602, 633, 624, 521, 628, 579, 626, 521, 522, 522, 621, 605,
            639, 585, 585, 598, 616, 588, 520, 619, 605, 604, 518, 518, 2382, 2413, 2404, 2333, 2400, 2391, 2406, 2333,
            2334, 2334, 2425, 2377, 2411, 2397, 2397, 2370, 2428, 2392, 2332, 2431, 2377, 2376, 2322, 2322, 1640, 1611,
            1602, 1595, 1606, 1649, 1600, 1595, 1592, 1592, 1631, 1647, 1613, 1659, 1659, 1636, 1626, 1662, 1594, 1625,
            1647, 1646, 1588, 1588, 559, 565, 546, 545, 634, 2965, 2970, 2960, 2950, 2971, 2973, 2960, 3034, 2973, 2970,
            2944, 2961, 2970, 2944, 3034, 2965, 2967, 2944, 2973, 2971, 2970, 3034, 2978, 3005, 2993, 2979, 3079, 3099,
            2833, 2818, 2892, 2835, 2868, 2839, 2846, 2919, 2842, 2861, 2844, 2919, 2916, 2916, 2819, 2867, 2833, 2855,
            2855, 2872, 2822, 2850, 2918, 2821, 2867, 2866, 2920, 2920, 485, 485, 3287, 3287, 289, 316, 265, 330, 300,
            290, 289, 300, 304, 259, 258, 330, 285, 340, 330, 312, 264, 273, 279, 328, 331, 314, 326, 326, 1261, 1235,
            1256, 1263, 1271, 1257, 1262, 1255, 1312, 1323, 1297, 1337, 1331, 1340, 1341, 1341, 1328, 1343, 1325, 1299,
            1288, 1341, 1350, 1286, 1374, 1346, 1339, 1323, 1294, 1336, 1364, 1364, 2632, 2657, 2636, 2659, 2676, 2668,
            2644, 2671, 2686, 2612, 2628, 2634, 2629, 2624, 2672, 2613, 2665, 2640, 2665, 2624, 2660, 2657, 2619, 2619,
            1705, 1674, 1667, 1786, 1671, 1712, 1665, 1786, 1785, 1785, 1694, 1710, 1676, 1722, 1722, 1701, 1691, 1727,
            1787, 1688, 1710, 1711, 1781, 1781, 2436, 2471, 2478, 2519, 2474, 2461, 2476, 2519, 2516, 2516, 2483, 2435,
            2465, 2455, 2455, 2440, 2486, 2450, 2518, 2485, 2435, 2434, 2520, 2520, 3078, 3083, 3075, 3086, 3085, 3077,
            3124, 3079, 3088, 2433, 2495, 2436, 2435, 2459, 2437, 2434, 2443, 1509, 1529, 1517, 1483, 1426, 1485, 1522,
            1473, 1522, 1512, 1432, 1506, 1523, 1520, 1497, 1514, 1516, 1481, 1510, 1515, 1432, 1505, 1437, 1437, 2956,
            2991, 2982, 3039, 2978, 2965, 2980, 3039, 3036, 3036, 3003, 2955, 2985, 2975, 2975, 2944, 3006, 2970, 3038,
            3005, 2955, 2954, 3024, 3024, 2560, 2595, 2602, 2643, 2606, 2585, 2600, 2643, 2640, 2640, 2615, 2567, 2597,
            2579, 2579, 2572, 2610, 2582, 2642, 2609, 2567, 2566, 2652, 2652, 2119, 2148, 2157, 2068, 2153, 2142, 2159,
            2068, 2071, 2071, 2160, 2112, 2146, 2132, 2132, 2123, 2165, 2129, 2069, 2166, 2112, 2113, 2075, 2075, 2665,
            2675, 2660, 2663, 2620, 610, 621, 615, 625, 620, 618, 615, 557, 618, 621, 631, 614, 621, 631, 557, 610, 608,
            631, 618, 620, 621, 557, 597, 586, 582, 596, 1697, 1725, 2206, 2189, 2243, 2204, 1835, 1800, 1793, 1912,
            1797, 1842, 1795, 1912, 1915, 1915, 1820, 1836, 1806, 1848, 1848, 1831, 1817, 1853, 1913, 1818, 1836, 1837,
            1911, 1911, 2817, 2817, 1610, 1610, 23129, 23915, 2923, 2883, 2895, 2861, 2902, 2914, 2863, 2940, 2895,
            2929, 2851, 2857, 2901, 2915, 2908, 2882, 2934, 2856, 2893, 2892, 2857, 2924, 2854, 2854, 22611, 22000,
            23448, 22747, 22865, 23013, 605, 611, 600, 607, 583, 601, 606, 599, 3064, 3028, 3065, 3056, 3047, 3041,
            1177, 1184, 1181, 1152, 1176, 1169, 1186, 1181, 1169, 1155, 2085, 2053, 2093, 2107, 2107, 2089, 2095, 2093,
            2078, 2081, 2093, 2111, 2755, 2755, 2795, 2755, 2776, 2754, 2786, 2808, 2806, 2759, 2760, 2812, 2777, 2790,
            2784, 2807, 2805, 2758, 2776, 2763, 2814, 2757, 2703, 2703, 673, 668, 738, 739, 693, 647, 767, 641, 673,
            659, 664, 653, 676, 669, 677, 664, 657, 679, 658, 656, 763, 691, 745, 745, 722, 751, 738, 707, 765, 734,
            729, 678, 676, 732, 706, 676, 710, 735, 724, 708, 752, 705, 717, 674, 711, 736, 682, 682, 1213, 1209, 1168,
            1201, 1163, 1261, 1161, 1159, 1174, 1208, 1170, 1209, 1174, 1167, 1205, 1254, 1194, 1183, 1260, 1181, 1188,
            1167, 1251, 1251, 1286, 1295, 1286, 1325, 1322, 1322, 1284, 1290, 1299, 1403, 1398, 1319, 1301, 1394, 1295,
            1306, 1338, 1299, 1280, 1292, 1327, 1299, 1407, 1407, 22700, 21399, 21682, 27372};
    /**
     * Set by every show or showAlways call and read later from the background and UI callbacks. A
     * second call before an earlier task finishes points that earlier task's dialog, toasts and
     * preferences at the newer Activity.
     */
    private static Activity currentActivity = null;
    /**
     * Default shared preferences of the last Activity passed in; buildNotice reads the saved value
     * from here and onClick writes skipValue back here.
     */
    private static SharedPreferences prefs = null;
    /**
     * Static and set on every call from the prefix of the request string, so the most recent call
     * decides whether every running task reports its errors in a dialog.
     */
    private static boolean showErrors;
    // 表示するお知らせのボタン動作と記録する値（タスクごとに保持する）
    private String positiveAction, negativeAction, neutralAction, skipValue;

    static {
        // Runs once, when the class is first loaded, and writes a single debug log entry with a
        // tag and a message both read from the table.
        Log.d(HexXorDecoderD.decode(encodedTable, 0, 1, 2957), HexXorDecoderB.decode(encodedTable, 1, 3, 914));
    }

    /**
     * Entry point that shows a notice at most once per process, because it always reuses the
     * shared instance. The argument may be either the request string itself or a Base64 form of
     * it, and every failure here is swallowed silently.
     */
    public static final void show(final Activity activity, String encryptedString) {
        // These statics must be set before execute, because buildNotice, onPostExecute and onClick
        // all read them rather than taking them as arguments.
        currentActivity = activity;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Base64 として展開でき、目印を含む場合だけ展開後の文字列を使う
        try {
            // Tries to treat the argument as Base64 text, using the charsets read from the table
            // for the outer bytes and for the result. Any failure, such as input that is not valid
            // Base64, falls through to the catch and leaves encryptedString unchanged.
            String decoded = new String(
                    Base64.decode(
                            encryptedString.getBytes(
                                    StringDecoder.decode(encodedTable, 4, 5, 1378)), Base64.DEFAULT
                    ),
                    HexXorHelper.decode(encodedTable, 9, 5, 1597)
            );
            // The decoded form is used only when it contains the expected marker, so a plain
            // request string that happens to be valid Base64 still goes through untouched.
            if (decoded.contains(HexXorHelper.decode(encodedTable, 14, 3, 3079))) {
                encryptedString = decoded;
            }
        } catch (Exception ignored) {
        }
        try {
            // A leading prefix on the request turns error reporting on. For example, a request
            // without that prefix leaves showErrors false, so onProgressUpdate stays silent for
            // this run and for any task still running.
            if (encryptedString.startsWith(HexXorDecoderB.decode(encodedTable, 17, 2, 2380))) {
                showErrors = true;
            } else {
                showErrors = false;
            }
            // Looks up a class by a name read from the table. If the class cannot be loaded,
            // ClassNotFoundException jumps to the empty catch and no task is started.
            Class.forName(HexXorDecoderD.decode(encodedTable, 19, 20, 2722));
            // Hands the task a one-element array whose string has one substring replaced by
            // another before it reaches buildNotice as the fetch address.
            instance.execute(new String[]{encryptedString.replace(StringDecoder.decode(encodedTable, 39, 5, 3267), HexXorDecoderD.decode(encodedTable, 44, 4, 2381))});
        } catch (Exception ignored) {
        }
    }

    /**
     * Does the same as show, except that every call starts a new task, so the notice can appear
     * again within the same process. The new tasks still share the static Activity, preferences
     * and showErrors flag.
     */
    public static final void showAlways(final Activity activity, String encryptedString) {
        currentActivity = activity;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Base64 として展開でき、目印を含む場合だけ展開後の文字列を使う
        try {
            String decoded = new String(
                    Base64.decode(
                            encryptedString.getBytes(
                                    HexXorDecoderB.decode(encodedTable, 48, 5, 1867)), Base64.DEFAULT
                    ),
                    StringDecoder.decode(encodedTable, 53, 5, 2272)
            );
            if (decoded.contains(StringDecoder.decode(encodedTable, 58, 3, 1876))) {
                encryptedString = decoded;
            }
        } catch (Exception ignored) {
        }
        try {
            if (encryptedString.startsWith(HexXorDecoderD.decode(encodedTable, 61, 2, 1617))) {
                showErrors = true;
            } else {
                showErrors = false;
            }
            Class.forName(HexXorHelper.decode(encodedTable, 63, 20, 2381));
            // A fresh NoticeTask is needed here because an AsyncTask can be executed only once.
            new NoticeTask().execute(new String[]{encryptedString.replace(HexXorHelper.decode(encodedTable, 83, 5, 3169), StringDecoder.decode(encodedTable, 88, 4, 2932))});
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs on the background thread and returns a filled NoticeResult, or null when any step
     * fails. Every failure is passed to publishProgress instead of being thrown. It also sets
     * skipValue and the three action fields, which onClick needs later.
     */
    private NoticeResult buildNotice(String[] encryptedString_ary) {
        final String encryptedString = encryptedString_ary[0];
        NoticeResult info = null;
        // The request must be non-null, must not be blank after trimming, and must contain a
        // marker. Otherwise no network access happens and the method returns the still-null info.
        if (encryptedString == null || encryptedString.trim().isEmpty() || !encryptedString.contains(StringDecoder.decode(encodedTable, 92, 3, 1100))) {
            // The reported message is a fixed decoded text followed by the rejected request
            // string, so a null request shows up as the text "null" at the end.
            publishProgress(new Exception[]{new Exception(decodeText(HexXorHelper.decode(encodedTable, 95, 44, 3075)) + encryptedString)});
        } else {
            final String temp;
            try {
                // Network or decryption errors from fetchNotice end the build at once with null,
                // so no dialog can appear for this run.
                temp = fetchNotice(encryptedString);
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
                return null;
            }
            // fetchNotice returns an empty string for any response other than HTTP 200, so an
            // empty or blank body is reported as a separate error here.
            if (temp == null || temp.trim().isEmpty()) {
                publishProgress(new Exception[]{new Exception(decodeText(HexXorDecoderD.decode(encodedTable, 139, 64, 1334)))});
            } else {
                try {
                    // Both delimiters must be present in the decrypted body. This also guarantees
                    // that end below is never -1.
                    if (!temp.contains(decodeText(HexXorDecoderB.decode(encodedTable, 203, 44, 2207))) || !temp.contains(decodeText(StringDecoder.decode(encodedTable, 247, 44, 2109)))) {
                        throw new Exception(decodeText(HexXorDecoderD.decode(encodedTable, 291, 64, 2917)));
                    }
                    info = new NoticeResult();
                    // lastIndexOf uses the final occurrence of the end delimiter, and the begin
                    // delimiter is then searched backwards from there. The block used is therefore
                    // the last complete one in the body.
                    final int end = temp.lastIndexOf(decodeText(HexXorDecoderD.decode(encodedTable, 355, 44, 2793)));
                    final int begin = temp.lastIndexOf(decodeText(StringDecoder.decode(encodedTable, 399, 44, 1751)), end);
                    // Thrown when the begin delimiter appears only after the last end delimiter,
                    // so no valid block exists.
                    if (begin == -1) {
                        throw new Exception(HexXorDecoderD.decode(encodedTable, 443, 8, 3206));
                    }
                    // The slice includes the begin delimiter but stops just before the end
                    // delimiter, and then eight replace passes rewrite fixed substrings.
                    // extractSection reads the result through the static NoticeResult.text, so
                    // this assignment must come before every extractSection call below.
                    info.text = temp.substring(begin, end)
                            .replace(HexXorHelper.decode(encodedTable, 451, 2, 1990), HexXorDecoderB.decode(encodedTable, 453, 1, 614))
                            .replace(HexXorHelper.decode(encodedTable, 454, 4, 1825), HexXorHelper.decode(encodedTable, 458, 1, 2066))
                            .replace(StringDecoder.decode(encodedTable, 459, 4, 1490), HexXorDecoderD.decode(encodedTable, 463, 1, 2875))
                            .replace(HexXorHelper.decode(encodedTable, 464, 7, 3033), StringDecoder.decode(encodedTable, 471, 4, 700))
                            .replace(HexXorHelper.decode(encodedTable, 475, 6, 1449), HexXorDecoderB.decode(encodedTable, 481, 1, 3075))
                            .replace(HexXorDecoderD.decode(encodedTable, 482, 11, 2165), HexXorDecoderD.decode(encodedTable, 493, 7, 2560))
                            .replace(HexXorDecoderB.decode(encodedTable, 500, 11, 2857), HexXorHelper.decode(encodedTable, 511, 4, 2006))
                            .replace(HexXorDecoderB.decode(encodedTable, 515, 7, 760), HexXorDecoderD.decode(encodedTable, 522, 4, 439));
                    // Each property is the text between its own begin and end tags. A missing or
                    // malformed section yields an empty string rather than null, so the equals and
                    // startsWith checks in onPostExecute and onClick never see null from here.
                    info.hidden = extractSection(decodeText(StringDecoder.decode(encodedTable, 526, 24, 1822)));
                    info.minVersion = extractSection(decodeText(HexXorDecoderD.decode(encodedTable, 550, 24, 2510)));
                    // Kept on the task rather than on the result because onClick stores it in
                    // preferences when a button with a saving action is pressed.
                    skipValue = extractSection(decodeText(HexXorHelper.decode(encodedTable, 574, 24, 3139)));
                    String versionName;
                    // Reads the app's own versionName. It becomes the default for savedValue when
                    // nothing has been stored yet, with an empty string when the version name is
                    // null or empty.
                    PackageManager manager = currentActivity.getPackageManager();
                    PackageInfo info2 = manager.getPackageInfo(currentActivity.getPackageName(), 0);
                    versionName = info2.versionName;
                    // Example: versionName "2.0" and no stored value give savedValue "2.0". If
                    // skipValue is also "2.0" and minVersion starts with the flag, onPostExecute
                    // suppresses the dialog even though no button was ever pressed.
                    info.savedValue = prefs.getString(HexXorDecoderB.decode(encodedTable, 598, 9, 508), (versionName == null || versionName.isEmpty()) ? "" : versionName);
                    // Chooses in onPostExecute whether a private dialog field is set to false by
                    // reflection after show.
                    info.reflectFlag = extractSection(decodeText(HexXorDecoderB.decode(encodedTable, 607, 24, 1194)));
                    info.cancelableFlag = extractSection(decodeText(StringDecoder.decode(encodedTable, 631, 44, 476)));
                    info.style = extractSection(decodeText(HexXorDecoderD.decode(encodedTable, 675, 24, 1800)));
                    info.dimBackground = extractSection(decodeText(HexXorDecoderB.decode(encodedTable, 699, 44, 2535)));
                    info.title = extractSection(decodeText(StringDecoder.decode(encodedTable, 743, 24, 1795)));
                    info.titleColor = extractSection(decodeText(StringDecoder.decode(encodedTable, 767, 24, 3001)));
                    info.message = extractSection(decodeText(HexXorDecoderD.decode(encodedTable, 791, 24, 2867)));
                    info.messageColor = extractSection(decodeText(StringDecoder.decode(encodedTable, 815, 24, 1280)));
                    // For each button, the label only decides whether the button is added, the
                    // text is what appears on it, and the colour is parsed with Color.parseColor.
                    info.positiveLabel = extractSection(decodeText(HexXorDecoderD.decode(encodedTable, 839, 24, 635)));
                    info.positiveText = extractSection(decodeText(HexXorDecoderD.decode(encodedTable, 863, 44, 2489)));
                    info.positiveColor = extractSection(decodeText(HexXorDecoderD.decode(encodedTable, 907, 44, 1853)));
                    // The action strings stay on the task because onClick, not the result object,
                    // interprets them. Each is trimmed before use.
                    positiveAction = extractSection(decodeText(HexXorDecoderB.decode(encodedTable, 951, 44, 1808)));
                    info.negativeLabel = extractSection(decodeText(HexXorHelper.decode(encodedTable, 995, 24, 773)));
                    info.negativeText = extractSection(decodeText(HexXorDecoderD.decode(encodedTable, 1019, 44, 2508)));
                    info.negativeColor = extractSection(decodeText(StringDecoder.decode(encodedTable, 1063, 44, 2142)));
                    negativeAction = extractSection(decodeText(HexXorDecoderD.decode(encodedTable, 1107, 44, 1675)));
                    info.neutralLabel = extractSection(decodeText(StringDecoder.decode(encodedTable, 1151, 24, 1442)));
                    info.neutralText = extractSection(decodeText(HexXorDecoderB.decode(encodedTable, 1175, 44, 3074)));
                    info.neutralColor = extractSection(decodeText(StringDecoder.decode(encodedTable, 1219, 44, 2486)));
                    neutralAction = extractSection(decodeText(HexXorDecoderD.decode(encodedTable, 1263, 44, 2554)));
                } catch (Exception e) {
                    info = null;
                    publishProgress(new Exception[]{e});
                }
            }
        }
        // Null when any earlier step failed. In that case onPostExecute does nothing and only the
        // published error remains.
        return info;
    }

    /**
     * Returns the Activity from the most recent show or showAlways call, or null before the first
     * call.
     */
    public static Activity getActivity() {
        return currentActivity;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * The params array is the String array built in show or showAlways, so the cast to String[]
     * holds for those callers.
     */
    @Override
    public Object doInBackground(Object[] object) {
        return buildNotice((String[]) object);
    }

    @Override
    public void onProgressUpdate(Object[] object) {
        // Every publishProgress call in the class passes a one-element Exception array, so the
        // cast and values[0] rely on that shape.
        Exception[] values = (Exception[]) object;
        super.onProgressUpdate(values);
        final Exception e = values[0];
        final String eString;
        eString = Log.getStackTraceString(e);

        // エラー表示が有効な場合エラーを表示
        if (showErrors && values != null && e != null && !eString.isEmpty()) {
            // The error dialog shows the full stack trace as its message. Its positive button
            // hands the task and the trace to ErrorReportListener, and its negative button has no
            // listener, so it only closes the dialog.
            new AlertDialog.Builder(currentActivity)
                    .setTitle(decodeText(HexXorDecoderD.decode(encodedTable, 3357, 24, 1346)))
                    .setMessage(eString)
                    .setPositiveButton(HexXorDecoderD.decode(encodedTable, 3381, 2, 417), new ErrorReportListener(this, eString))
                    .setNegativeButton(StringDecoder.decode(encodedTable, 3383, 2, 1892), null)
                    .create()
                    .show();
        }
    }

    @Override
    public void onPostExecute(Object object) {
        NoticeResult result = (NoticeResult) object;
        super.onPostExecute(result);
        // The notice is shown only when a result exists, the hidden section is not the
        // one-character flag, and it is not the case that minVersion starts with the flag while
        // skipValue equals savedValue. Example: after a button stored skipValue "A", a later
        // notice with the same skipValue "A" and the flag in minVersion is skipped, while
        // skipValue "B" would show again.
        if (result != null
                && !result.hidden.equals(HexXorDecoderB.decode(encodedTable, 3193, 1, 2858))
                && !(result.minVersion.startsWith(StringDecoder.decode(encodedTable, 3194, 1, 619)) && skipValue.equals(result.savedValue))
                ) {
            AlertDialog.Builder builder;
            final String style = result.style;
            final Activity activity = currentActivity;
            // Five recognised style names map to the theme arguments 5 down to 1 for
            // AlertDialog.Builder. Two names are matched case-insensitively and three exactly. Any
            // other value, including the empty string from a missing section, uses the default
            // builder.
            if (style.equals(decodeText(HexXorDecoderB.decode(encodedTable, 3195, 24, 2843)))) {
                builder = new AlertDialog.Builder(activity, 5);
            } else if (style.equals(decodeText(HexXorDecoderB.decode(encodedTable, 3261, 24, 2738)))) {
                builder = new AlertDialog.Builder(activity, 4);
            } else if (style.equalsIgnoreCase(decodeText(HexXorDecoderD.decode(encodedTable, 3285, 24, 724)))) {
                builder = new AlertDialog.Builder(activity, 3);
            } else if (style.equalsIgnoreCase(decodeText(HexXorDecoderB.decode(encodedTable, 3309, 24, 663)))) {
                builder = new AlertDialog.Builder(activity, 2);
            } else if (style.equals(decodeText(HexXorDecoderD.decode(encodedTable, 3333, 24, 1246)))) {
                builder = new AlertDialog.Builder(activity, 1);
            } else {
                builder = new AlertDialog.Builder(activity);
            }
            // Title and message go through Html.fromHtml, so markup in those sections is rendered
            // instead of being shown literally.
            builder
                    .setTitle(Html.fromHtml(result.title))
                    .setMessage(Html.fromHtml(result.message));
            // A label equal to the one-character flag leaves that button out. All added buttons
            // share this task as their listener, which tells them apart by the which argument.
            if (!result.positiveLabel.equals(HexXorDecoderD.decode(encodedTable, 3219, 1, 2336))) {
                builder.setPositiveButton(result.positiveText, this);
            }
            if (!result.negativeLabel.equals(HexXorDecoderB.decode(encodedTable, 3220, 1, 1155))) {
                builder.setNegativeButton(result.negativeText, this);
            }
            if (!result.neutralLabel.equals(HexXorHelper.decode(encodedTable, 3221, 1, 2795))) {
                builder.setNeutralButton(result.neutralText, this);
            }
            // The dialog is created before the flags below are applied, because they act on the
            // AlertDialog object and its window and not on the builder.
            AlertDialog dialog = builder.create();

            //キャンセル不可
            if (result.cancelableFlag.equals(HexXorHelper.decode(encodedTable, 3222, 1, 2472))) {
                // Only touches outside the dialog are blocked. The dialog itself stays cancelable,
                // so the back key can still close it.
                dialog.setCanceledOnTouchOutside(false);
            }

            // 背景を暗くしない
            if (result.dimBackground.equals(StringDecoder.decode(encodedTable, 3223, 1, 1617))) {
                // A dim amount of zero leaves the screen behind the dialog at full brightness.
                dialog.getWindow().setDimAmount(0);
            }
            dialog.show();

            // ダイアログが消えないように
            if (result.reflectFlag.equals(StringDecoder.decode(encodedTable, 3224, 1, 1765))) {
                // Runs after show, so the dialog is already visible when the private field on its
                // superclass is set to false. A missing field or denied access only produces a
                // published error.
                try {
                    Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedTable, 3225, 8, 560));
                    field.setAccessible(true);
                    field.set(dialog, false);
                } catch (Exception e) {
                    publishProgress(new Exception[]{e});
                }
            }
            try {
                // Reaches the AlertDialog's internal controller by a private field name and then
                // its title and message TextViews, because the builder has no text-colour setters.
                // Any missing field, or a colour string that Color.parseColor rejects, such as an
                // empty one, is published as an error. The dialog still stays up without the
                // colour.
                Field mAlert = AlertDialog.class.getDeclaredField(HexXorDecoderD.decode(encodedTable, 3233, 6, 2965));
                mAlert.setAccessible(true);
                Object mAlertController = mAlert.get(dialog);
                Field mTitleView = mAlertController.getClass().getDeclaredField(StringDecoder.decode(encodedTable, 3239, 10, 1268));
                mTitleView.setAccessible(true);
                TextView titleView = (TextView) mTitleView.get(mAlertController);
                if (titleView != null) {
                    // The null checks skip the colour when the controller has not created that
                    // view.
                    titleView.setTextColor(Color.parseColor(result.titleColor));
                }
                Field mMessageView = mAlertController.getClass().getDeclaredField(HexXorHelper.decode(encodedTable, 3249, 12, 2120));
                mMessageView.setAccessible(true);
                TextView messageView = (TextView) mMessageView.get(mAlertController);
                if (messageView != null) {
                    messageView.setTextColor(Color.parseColor(result.messageColor));
                }
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
            try {
                // getButton returns null for a button that was never added, so a hidden button
                // leads to a NullPointerException here. It is caught and published like a bad
                // colour, so each button is tried on its own.
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextColor(Color.parseColor(result.positiveColor));
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
            try {
                Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextColor(Color.parseColor(result.negativeColor));
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
            try {
                Button neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                neutralButton.setTextColor(Color.parseColor(result.neutralColor));
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
        }
    }

    // 暗号化された文字列を復号する。復号できない場合は元の文字列を返す
    private static String decodeText(String encodedString) {
        // The fallback value is the input itself, so the method returns its argument unchanged
        // when the key cannot be built, the input is not Base64, or decryption fails. The same
        // call therefore works for text that was never encrypted.
        byte[] plain = null;
        String decoded = encodedString;
        try {
            // Derives a 256-bit key from a fixed password and salt with 5 iterations, using the
            // factory algorithm read from the table, and wraps the derived bytes as a
            // SecretKeySpec for the cipher algorithm. The key is rebuilt on every call, and the
            // same key comes out every time.
            SecretKeySpec hash = new SecretKeySpec(SecretKeyFactory.getInstance(HexXorHelper.decode(encodedTable, 2028, 18, 2889)).generateSecret(new PBEKeySpec(StringDecoder.decode(encodedTable, 2046, 4, 1448).toCharArray(), HexXorDecoderD.decode(encodedTable, 2050, 8, 2332).getBytes(HexXorHelper.decode(encodedTable, 2058, 5, 909)), 5, 256)).getEncoded(), HexXorHelper.decode(encodedTable, 2063, 3, 1841));
            Cipher cipher = Cipher.getInstance(HexXorDecoderB.decode(encodedTable, 2066, 20, 2999));
            cipher.init(Cipher.DECRYPT_MODE, hash, new IvParameterSpec(HexXorDecoderB.decode(encodedTable, 2086, 16, 1613).getBytes(HexXorHelper.decode(encodedTable, 2102, 5, 964))));
            // The input is Base64-decoded before decryption. A padding or format error leaves
            // plain null, which triggers the fallback below.
            plain = cipher.doFinal(Base64.decode(encodedString, Base64.DEFAULT));
        } catch (Exception ignored) {
        }
        // The decrypted bytes are turned into text with the platform default charset.
        if (plain != null) {
            decoded = new String(plain);
        }
        return decoded;
    }

    // 指定アドレスから本文を取得し、AES で復号した内容を返す
    private static String fetchNotice(final String address) throws Exception {
        // Makes one HTTP request to the address and returns the decrypted body, or an empty string
        // for any status other than 200. Connection and decryption errors are thrown to
        // buildNotice, which reports them.
        URL url;
        String temp;
        StringBuffer response;
        BufferedReader reader;
        HttpURLConnection conn;
        InputStreamReader inputReader;

        url = new URL(address);
        conn = (HttpURLConnection) url.openConnection();
        // The request method and one header are read from the table and set before any response
        // method is called, because HttpURLConnection connects when getResponseCode is first
        // called.
        conn.setRequestMethod(HexXorHelper.decode(encodedTable, 2112, 3, 2725));
        conn.setUseCaches(false);
        // 20 * 1000 gives 20000 milliseconds for each timeout, so a silent server fails after
        // about 20 seconds per phase rather than blocking the task forever.
        conn.setReadTimeout(20 * 1000);
        conn.setConnectTimeout(20 * 1000);
        // Redirects are not followed, so a 3xx response is not HTTP_OK and gives an empty string,
        // which buildNotice then reports as an empty notice.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestProperty(HexXorHelper.decode(encodedTable, 2115, 10, 1588), HexXorHelper.decode(encodedTable, 2125, 145, 1334));
        try {
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inputReader = new InputStreamReader(conn.getInputStream(), HexXorDecoderD.decode(encodedTable, 2270, 5, 1114));
                reader = new BufferedReader(inputReader);
                response = new StringBuffer();
                try {
                    // readLine drops line terminators, so the lines are joined with no separators.
                    // Example: a body of "ab" then "cd" becomes "abcd" before AES processing.
                    while ((temp = reader.readLine()) != null) {
                        response.append(temp);
                    }
                } finally {
                    reader.close();
                }
                // The joined body goes through AES.getContent first, and its output is what
                // AES.decryptData turns into the returned text.
                temp = AES.getContent(response.toString());
                return AES.decryptData(temp);
            }
            return "";
        } finally {
            // The finally block disconnects on every path, including the empty return and any
            // thrown exception.
            conn.disconnect();
        }
    }

    // 押されたボタンに設定された動作を実行する
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The action strings come from extractSection, which returns an empty string rather than
        // null. An empty action matches none of the prefixes below, so the button does nothing
        // beyond the dialog's own handling.
        final String positive = positiveAction.trim();
        final String negative = negativeAction.trim();
        final String neutral = neutralAction.trim();
        // The three cases follow the same rules: the first prefix whose check passes picks the
        // action, so the order of the checks matters when one prefix is the start of another.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE: {
                // Writes true into a private field of the dialog's superclass, named by a table
                // string, through reflection. Failures become a long toast, since Toast duration 1
                // is LENGTH_LONG.
                if (positive.startsWith(decodeText(HexXorHelper.decode(encodedTable, 2275, 24, 2644)))) {
                    try {
                        Field mShowing = dialogInterface.getClass().getSuperclass().getDeclaredField(HexXorHelper.decode(encodedTable, 2299, 8, 3090));
                        mShowing.setAccessible(true);
                        mShowing.set(dialogInterface, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                    }
                } else if (positive.startsWith(decodeText(HexXorDecoderD.decode(encodedTable, 2307, 24, 2194)))) {
                    // Finishes the Activity and then kills the app's own process, so
                    // System.exit(0) is reached only if killProcess returns.
                    try {
                        currentActivity.finish();
                        Process.killProcess(Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                    }
                } else if (positive.startsWith(decodeText(HexXorDecoderD.decode(encodedTable, 2331, 24, 1610)))) {
                    try {
                        // When the action contains the separator, the text starting two characters
                        // after it is shown as a toast. Example: with the separator at index 10,
                        // the toast shows the text from index 12.
                        if (positive.contains(decodeText(HexXorDecoderB.decode(encodedTable, 2355, 24, 1349)))) {
                            Toast.makeText(currentActivity, positive.substring(positive.indexOf(decodeText(StringDecoder.decode(encodedTable, 2379, 24, 2321))) + 2), 1).show();
                        }
                        // Stores skipValue under a fixed preferences key with apply, which writes
                        // asynchronously. When this is the key buildNotice reads into savedValue,
                        // a later notice with the same skipValue and the minVersion flag is not
                        // shown.
                        prefs.edit().putString(HexXorDecoderB.decode(encodedTable, 2403, 9, 384), skipValue).apply();
                        final Field mShowing =
                                dialogInterface.getClass().getSuperclass().getDeclaredField(HexXorDecoderB.decode(encodedTable, 2412, 8, 756));
                        mShowing.setAccessible(true);
                        mShowing.set(dialogInterface, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                    }
                } else if (positive.startsWith(decodeText(HexXorDecoderD.decode(encodedTable, 2420, 24, 1736)))) {
                    try {
                        final String url;
                        // Any part after the separator is shown as a toast and cut off, so only
                        // the text before the separator is used as the link.
                        if (positive.contains(decodeText(HexXorHelper.decode(encodedTable, 2444, 24, 403)))) {
                            Toast.makeText(currentActivity, positive.substring(positive.indexOf(decodeText(HexXorDecoderD.decode(encodedTable, 2468, 24, 1921))) + 2), 1).show();
                            url = positive.substring(0, positive.indexOf(decodeText(HexXorDecoderD.decode(encodedTable, 2492, 24, 1664))));
                        } else {
                            url = positive;
                        }
                        // The Uri text depends on a marker. With the marker, it is the text
                        // between two characters after the last occurrence of a two-character
                        // string and the last occurrence of a four-character string. Without it,
                        // it is the action minus its first two characters, so "XYabc" gives "abc".
                        // A failing substring, or no app able to handle the intent, shows the
                        // exception as a toast.
                        Intent intent = new Intent(
                                HexXorDecoderB.decode(encodedTable, 2521, 26, 627),
                                Uri.parse(url.contains(HexXorDecoderB.decode(encodedTable, 2516, 5, 3244)) ? url.substring(url.lastIndexOf(HexXorHelper.decode(encodedTable, 2547, 2, 3248)) + 2, url.lastIndexOf(HexXorHelper.decode(encodedTable, 2549, 4, 2353))) : url.substring(2))
                        );
                        currentActivity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                    }
                } else if (positive.startsWith(decodeText(HexXorDecoderB.decode(encodedTable, 2553, 24, 876)))) {
                    try {
                        // Shows everything after the two-character prefix as a long toast. The
                        // dialog then closes through its normal button handling.
                        Toast.makeText(currentActivity, positive.substring(2), 1).show();
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                    }
                } else if (positive.startsWith(HexXorHelper.decode(encodedTable, 2577, 2, 1322)) || positive.startsWith(HexXorDecoderB.decode(encodedTable, 2579, 2, 523))) {
                    // Two more two-character prefixes hand the whole trimmed action to openLink,
                    // which picks a link form from its contents.
                    openLink(positive);
                }
            }
            break;
            // The negative button follows the same rules as the positive one, but with its own
            // prefixes read from the table and with negativeAction.
            case DialogInterface.BUTTON_NEGATIVE: {
                if (negative.startsWith(decodeText(StringDecoder.decode(encodedTable, 2581, 24, 2896)))) {
                    try {
                        final Field mShowing = dialogInterface.getClass().getSuperclass().getDeclaredField(HexXorHelper.decode(encodedTable, 2605, 8, 1093));
                        mShowing.setAccessible(true);
                        mShowing.set(dialogInterface, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                    }
                } else if (negative.startsWith(decodeText(HexXorDecoderB.decode(encodedTable, 2613, 24, 983)))) {
                    try {
                        currentActivity.finish();
                        Process.killProcess(Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                    }
                } else if (negative.startsWith(decodeText(HexXorHelper.decode(encodedTable, 2637, 24, 430)))) {
                    try {
                        if (negative.contains(decodeText(StringDecoder.decode(encodedTable, 2661, 24, 2651)))) {
                            Toast.makeText(currentActivity, negative.substring(negative.indexOf(decodeText(HexXorDecoderD.decode(encodedTable, 2685, 24, 769))) + 2), 1).show();
                        }
                        prefs.edit().putString(HexXorHelper.decode(encodedTable, 2709, 9, 749), skipValue).apply();
                        final Field mShowing = dialogInterface.getClass().getSuperclass().getDeclaredField(HexXorDecoderD.decode(encodedTable, 2718, 8, 2924));
                        mShowing.setAccessible(true);
                        mShowing.set(dialogInterface, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                    }
                } else if (negative.startsWith(decodeText(HexXorDecoderB.decode(encodedTable, 2726, 24, 559)))) {
                    try {
                        final String url;
                        if (negative.contains(decodeText(StringDecoder.decode(encodedTable, 2750, 24, 571)))) {
                            Toast.makeText(currentActivity, negative.substring(negative.indexOf(decodeText(HexXorHelper.decode(encodedTable, 2774, 24, 2351))) + 2), 1).show();
                            url = negative.substring(0, negative.indexOf(decodeText(HexXorDecoderB.decode(encodedTable, 2798, 24, 1545))));
                        } else {
                            url = negative;
                        }
                        Intent intent = new Intent(
                                StringDecoder.decode(encodedTable, 2827, 26, 3060),
                                Uri.parse(url.contains(HexXorDecoderD.decode(encodedTable, 2822, 5, 583)) ? url.substring(url.lastIndexOf(HexXorDecoderB.decode(encodedTable, 2853, 2, 3109)) + 2, url.lastIndexOf(HexXorHelper.decode(encodedTable, 2855, 4, 2861))) : url.substring(2))
                        );
                        currentActivity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                    }
                } else if (negative.startsWith(decodeText(HexXorDecoderD.decode(encodedTable, 2859, 24, 2901)))) {
                    try {
                        Toast.makeText(currentActivity, negative.substring(2), 1).show();
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                    }
                } else if (negative.startsWith(HexXorHelper.decode(encodedTable, 2883, 2, 436)) || negative.startsWith(HexXorHelper.decode(encodedTable, 2885, 2, 3238))) {
                    openLink(negative);
                }
            }
            break;
            // The neutral button repeats the same rules with neutralAction and its own table
            // entries. A change to the action rules has to be made in all three cases.
            case DialogInterface.BUTTON_NEUTRAL: {
                if (neutral.startsWith(decodeText(HexXorDecoderB.decode(encodedTable, 2887, 24, 379)))) {
                    try {
                        final Field mShowing = dialogInterface.getClass().getSuperclass().getDeclaredField(HexXorHelper.decode(encodedTable, 2911, 8, 1152));
                        mShowing.setAccessible(true);
                        mShowing.set(dialogInterface, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                    }
                } else if (neutral.startsWith(decodeText(HexXorHelper.decode(encodedTable, 2919, 24, 1385)))) {
                    try {
                        currentActivity.finish();
                        Process.killProcess(Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                    }
                } else if (neutral.startsWith(decodeText(HexXorDecoderB.decode(encodedTable, 2943, 24, 2566)))) {
                    try {
                        if (neutral.contains(decodeText(HexXorDecoderB.decode(encodedTable, 2967, 24, 1736)))) {
                            Toast.makeText(currentActivity, neutral.substring(neutral.indexOf(decodeText(StringDecoder.decode(encodedTable, 2991, 24, 2533))) + 2), 1).show();
                        }
                        prefs.edit().putString(HexXorDecoderD.decode(encodedTable, 3015, 9, 3170), skipValue).apply();
                        final Field mShowing = dialogInterface.getClass().getSuperclass().getDeclaredField(HexXorDecoderD.decode(encodedTable, 3024, 8, 2540));
                        mShowing.setAccessible(true);
                        mShowing.set(dialogInterface, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                    }
                } else if (neutral.startsWith(decodeText(HexXorDecoderB.decode(encodedTable, 3032, 24, 1440)))) {
                    try {
                        final String url;
                        if (neutral.contains(decodeText(HexXorHelper.decode(encodedTable, 3056, 24, 3053)))) {
                            Toast.makeText(currentActivity, neutral.substring(neutral.indexOf(decodeText(StringDecoder.decode(encodedTable, 3080, 24, 2657))) + 2), 1).show();
                            url = neutral.substring(0, neutral.indexOf(decodeText(HexXorDecoderD.decode(encodedTable, 3104, 24, 2086))));
                        } else {
                            url = neutral;
                        }
                        Intent intent = new Intent(
                                StringDecoder.decode(encodedTable, 3133, 26, 515),
                                Uri.parse(url.contains(StringDecoder.decode(encodedTable, 3128, 5, 2561)) ? url.substring(url.lastIndexOf(HexXorDecoderD.decode(encodedTable, 3159, 2, 1667)) + 2, url.lastIndexOf(HexXorHelper.decode(encodedTable, 3161, 4, 2210))) : url.substring(2))
                        );
                        currentActivity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                    }
                } else if (neutral.startsWith(decodeText(HexXorDecoderB.decode(encodedTable, 3165, 24, 1866)))) {
                    try {
                        Toast.makeText(currentActivity, neutral.substring(2), 1).show();
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                    }
                } else if (neutral.startsWith(HexXorDecoderD.decode(encodedTable, 3189, 2, 2896)) || neutral.startsWith(HexXorHelper.decode(encodedTable, 3191, 2, 1595))) {
                    openLink(neutral);
                }
            }
            break;
        }
    }

    /**
     * Builds a view intent from one of three link forms, checked in order by which marker the link
     * contains. Each form adds a fixed prefix, and for two of them a fixed suffix, around the link
     * minus its first four or three characters. A link that matches none of the markers does
     * nothing.
     */
    private final void openLink(String link) {
        // As in onClick, a separator splits off text that is shown as a toast, and only the part
        // before it is used to build the link.
        if (link.contains(decodeText(HexXorDecoderB.decode(encodedTable, 1307, 24, 584)))) {
            try {
                if (link.contains(decodeText(HexXorHelper.decode(encodedTable, 1331, 24, 2804)))) {
                    Toast.makeText(currentActivity, link.substring(link.indexOf(decodeText(HexXorDecoderD.decode(encodedTable, 1355, 24, 3246))) + 2), 1).show();
                    link = link.substring(0, link.indexOf(decodeText(HexXorDecoderB.decode(encodedTable, 1379, 24, 425))));
                }
                // Drops the first four characters of the link before appending. Example: "abcdXYZ"
                // contributes "XYZ" after the fixed prefix.
                Intent intent = new Intent(
                        HexXorDecoderD.decode(encodedTable, 1479, 26, 1669),
                        Uri.parse(new StringBuilder(HexXorDecoderD.decode(encodedTable, 1403, 76, 2222)).append(link.substring(4)).toString())
                );
                currentActivity.startActivity(intent);
            } catch (Exception e) {
                // When no installed app can handle the intent, ActivityNotFoundException gets its
                // own short toast message. Any other error shows the exception text as a long
                // toast.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decodeText(StringDecoder.decode(encodedTable, 1505, 44, 1084)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), 1).show();
                }
            }
        } else if (link.contains(decodeText(StringDecoder.decode(encodedTable, 1549, 24, 3166)))) {
            try {
                if (link.contains(decodeText(HexXorDecoderD.decode(encodedTable, 1573, 24, 1111)))) {
                    Toast.makeText(currentActivity, link.substring(link.indexOf(decodeText(HexXorHelper.decode(encodedTable, 1597, 24, 1788))) + 2), 1).show();
                    link = link.substring(0, link.indexOf(decodeText(HexXorDecoderD.decode(encodedTable, 1621, 24, 1611))));
                }
                // This form drops only the first three characters and also appends a fixed suffix
                // after them.
                Intent intent = new Intent(
                        HexXorHelper.decode(encodedTable, 1734, 26, 2741),
                        Uri.parse(new StringBuilder(StringDecoder.decode(encodedTable, 1645, 59, 2989)).append(link.substring(3)).append(HexXorDecoderB.decode(encodedTable, 1704, 30, 3161)).toString())
                );
                currentActivity.startActivity(intent);
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decodeText(HexXorDecoderB.decode(encodedTable, 1760, 44, 434)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), 1).show();
                }
            }
        } else if (link.contains(decodeText(HexXorHelper.decode(encodedTable, 1804, 24, 2654)))) {
            try {
                if (link.contains(decodeText(HexXorHelper.decode(encodedTable, 1828, 24, 2629)))) {
                    Toast.makeText(currentActivity, link.substring(link.indexOf(decodeText(HexXorDecoderB.decode(encodedTable, 1852, 24, 2684))) + 2), 1).show();
                    link = link.substring(0, link.indexOf(decodeText(HexXorDecoderB.decode(encodedTable, 1876, 24, 3206))));
                }
                // Drops four characters and wraps the rest between its own fixed prefix and
                // suffix, with a separate message when no app can handle it.
                Intent intent = new Intent(
                        HexXorDecoderB.decode(encodedTable, 1958, 26, 433),
                        Uri.parse(new StringBuilder(HexXorDecoderD.decode(encodedTable, 1900, 35, 995)).append(link.substring(4)).append(HexXorDecoderB.decode(encodedTable, 1935, 23, 1426)).toString())
                );
                currentActivity.startActivity(intent);
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decodeText(HexXorHelper.decode(encodedTable, 1984, 44, 2479)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), 1).show();
                }
            }
        }
    }

    // 取得したテキストから、キーの開始タグと終了タグに挟まれた部分を取り出す
    private final String extractSection(String key) {
        // Returns an empty string for a null or blank key and for any failure, so callers can
        // compare the result without a null check.
        String info = "";
        try {
            if (key != null && !key.trim().isEmpty()) {
                // The begin and end tags wrap the key in fixed one- and two-character pieces, so
                // every property uses the same tag form with its own key.
                final String beginTag = new StringBuilder(HexXorDecoderB.decode(encodedTable, 2107, 1, 1108)).append(key).append(HexXorHelper.decode(encodedTable, 2108, 1, 731)).toString();
                final String endTag = new StringBuilder(StringDecoder.decode(encodedTable, 2109, 2, 1057)).append(key).append(HexXorDecoderD.decode(encodedTable, 2111, 1, 3248)).toString();
                // Uses the first occurrence of each tag in the shared static text. Example: a
                // begin tag of length 5 at index 10 and the end tag at index 20 give the
                // characters from 15 to 19. A missing end tag makes indexOf return -1, and the
                // resulting substring exception is caught below.
                info = NoticeResult.text.substring(NoticeResult.text.indexOf(beginTag) + beginTag.length(), NoticeResult.text.indexOf(endTag));
            }
        } catch (Exception e) {
            // Each missing or malformed section is reported separately, so one notice can produce
            // several error dialogs when showErrors is set.
            publishProgress(new Exception[]{e});
        }
        return info;
    }

}
