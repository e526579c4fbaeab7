/*
 * Fetches a notice page on a background thread, turns it into dialog settings and shows them as an
 * AlertDialog on the calling activity. show() and showAlways() store the activity and its default
 * preferences in static fields, normalise the key and start the task. doInBackground runs
 * fetchConfig, which calls fetchPage, cuts a delimited block into ConfigResult.body and reads each
 * setting out of it with decrypt and extract. onPostExecute builds and styles the dialog, and
 * onClick runs the action string set for the pressed button. Errors go through publishProgress and
 * are shown only in debug mode.
 */
package jp.solnonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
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
 * Acts both as the AsyncTask that loads and shows the notice and as the click listener for all
 * three buttons. The action strings read in fetchConfig must therefore live on the same instance
 * that onPostExecute hands to the builder. The raw AsyncTask type makes params, progress and
 * result plain Object, so each callback casts them back.
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {

    /**
     * Every string literal in the class comes from a slice of this table, taken by one of the
     * helper decoders called as (table, offset, length, key). Calls address the table by absolute
     * offset. Inserting or removing an entry shifts every slice after that point, and changing one
     * corrupts the slice that holds it, so edits must keep each existing offset and length intact.
     */
    private static final short[] stringTable = {2931,3051,3059,3048,3300,3301,3319,3228,3209,2642,2643,2625,2602,2623,2232,2232
            ,2236,1778,1759,1246,1233,1243,1229,1232,1238,1243,1169,1232,1228,1169,1278,1228,1222,1233,1244,1259,1246,1228,1236,1490,1535
            ,1507,1507,1511,319,291,291,295,3294,3295,3277,3238,3251,446,447,429,454,467,1375,1375,1371,593,636,1769,1766,1772,1786,1767
            ,1761,1772,1702,1767,1787,1702,1737,1787,1777,1766,1771,1756,1769,1787,1763,530,575,547,547,551,518,538,538,542,2963,2963,2967
            ,3007,3001,2980,2972,2987,2944,3039,2956,2953,2955,3030,2996,2979,2973,3001,2966,2952,3032,3032,2949,2956,2973,3030,2978,2950
            ,2975,2977,2991,3005,2979,2954,3009,2972,2955,3003,3013,2948,3013,2977,2984,2987,2981,2991,3027,3010,3028,3053,2946,3065,3010
            ,3039,3052,3025,3059,3033,3043,3034,3053,3036,3029,2958,3043,3064,2946,3010,3061,3029,2953,2955,3026,3071,3060,3023,3054,3070
            ,3011,3009,2956,3058,3026,3060,3059,2964,3029,3039,3039,3010,3023,3064,3034,3029,3055,3041,3049,3056,3052,3063,3059,3016,3034
            ,3070,3063,3031,3034,3034,3064,2955,3043,1908,1859,1912,1915,1910,1882,1875,1885,1858,1880,1891,1876,1882,1908,1916,1909,1867
            ,1886,1883,1825,1892,1827,1893,1858,1882,1856,1896,1834,1884,1909,1884,1891,1879,1863,1916,1879,1860,1884,1827,1862,1914,1917
            ,1826,1839,973,1006,995,922,1016,965,973,998,926,997,982,994,993,964,973,1015,963,965,1004,926,966,965,969,995,996,896,1001
            ,1002,1021,981,1013,919,981,1015,964,981,1003,998,984,994,971,1021,923,914,2466,2476,2490,2449,2489,2479,2497,2487,2449,2509
            ,2499,2522,2460,2509,2481,2479,2502,2494,2508,2465,2466,2498,2447,2476,2492,2434,2502,2435,2503,2463,2526,2501,2500,2459,2451
            ,2486,2469,2466,2454,2469,2480,2456,2455,2522,2464,2452,2447,2483,2491,2486,2465,2468,2436,2432,2502,2522,2435,2522,2448,2456
            ,2433,2502,2509,2435,1970,1925,1982,1981,1968,1948,1941,1947,1924,1950,1957,1938,1948,1970,1978,1971,1933,1944,1949,2023,1954
            ,2021,1955,1924,1948,1926,1966,2028,1946,1971,1946,1957,1937,1921,1978,1937,1922,1946,2021,1920,1980,1979,2020,2025,2061,2094
            ,2083,2138,2104,2053,2061,2086,2142,2085,2070,2082,2081,2052,2061,2103,2051,2053,2092,2142,2054,2053,2057,2083,2084,2112,2089
            ,2090,2109,2069,2101,2135,2069,2103,2052,2069,2091,2086,2072,2082,2059,2109,2139,2130,32435,32441,588,-27871,32002,19553,23008
            ,26392,3300,3226,2842,2475,2529,2553,2486,1553,1703,1766,1781,1722,720,559,625,609,563,563,572,557,989,899,915,991,3293,3316
            ,3249,3249,3250,3266,1964,3236,3304,3238,3236,3322,3306,3238,3236,3255,3304,3238,636,560,638,636,623,560,638,2593,2610,2681
            ,2676,2667,2595,2593,2681,2676,2667,2595,1071,1137,1121,1069,587,600,519,585,587,519,585,2601,2679,2663,2603,2523,2502,2495
            ,2534,2507,2484,2498,2553,2517,2508,2538,2500,2543,2495,2488,2551,2488,2511,2531,2516,2533,2524,2480,2480,1050,1024,1037,1049
            ,1118,1084,1053,1062,1089,1084,1072,1090,1048,1056,1076,1031,1072,1029,1087,1063,1081,1042,1096,1096,2798,2718,2710,2733,2708
            ,2807,2807,2724,2693,2732,2738,2738,2792,2744,2739,2705,2797,2698,2793,2737,2750,2701,2785,2785,2959,2946,2954,2951,2948,2956
            ,3005,2958,2969,1417,1534,1506,1460,1466,1464,1412,1511,1447,1449,1447,1424,1508,1411,1444,1508,1448,1430,1509,1443,1465,1462
            ,1516,1516,2151,2168,2132,2142,2083,2169,2137,2082,2085,2130,2116,2086,2148,2148,2162,2150,2116,2171,2138,2080,2112,2080,2148
            ,2141,2169,2144,2154,2082,2140,2137,2143,2121,2132,2171,2174,2170,2165,2137,2108,2170,2132,2136,2142,2094,1081,1031,1110,1110
            ,1047,1049,1082,1066,1110,1083,1066,1041,1083,1044,1092,1101,1048,1070,1097,1069,1051,1068,1088,1088,3144,3124,3153,3082,3078
            ,3074,3157,3105,3099,3080,3098,3076,3123,3121,3158,3114,3072,3087,3113,3144,3089,3123,3121,3127,3087,3080,3157,3124,3097,3073
            ,3162,3109,3127,3104,3084,3148,3123,3124,3079,3148,3086,3121,3130,3166,593,524,595,599,592,554,529,561,550,541,535,522,565,514
            ,517,526,544,513,526,566,517,531,601,601,2396,2413,2351,2422,2385,2398,2350,2410,2392,2377,2354,2398,2376,2412,2416,2420,2383
            ,2420,2422,2396,2340,2426,2336,2336,2439,2433,2486,2483,2550,2439,2471,2473,2433,2488,2465,2477,2549,2473,2544,2554,2555,2455
            ,2449,2440,2546,2435,2559,2559,664,668,737,764,683,650,763,660,737,671,662,640,700,759,675,758,766,699,660,650,692,681,755,755
            ,1812,1835,1826,1842,1831,1795,1801,1802,1838,1898,1819,1845,1907,1796,1801,1827,1906,1792,1809,1843,1827,1808,1916,1916,359,
            271,287,291,319,292,262,309,357,272,301,356,359,280,354,317,256,290,367,303,306,275,302,282,273,289,305,307,260,357,303,357,284,260,376
            ,314,294,278,359,284,354,262,304,362,805,879,815,888,859,848,886,838,814,866,877,845,878,878,882,883,815,845,853,894,805,877,861,866,847
            ,839,863,848,890,832,801,839,807,859,802,885,824,888,888,878,893,880,892,810,2395,2406,2395,2376,2332,2406,2402,2425,2407,2427,2334
            ,2368,2369,2402,2387,2331,2410,2402,2369,2427,2385,2306,2410,2379,2424,2383,2429,2321,2408,2430,2429,2392,2413,2335,2333,2401,2419
            ,2383,2371,2397,2369,2415,2378,2324,496,416,452,448,487,509,492,467,450,448,486,449,441,417,494,480,445,511,504,507,472,455,427,427
            ,3137,3183,3127,3115,3184,3133,3159,3185,3123,3159,3181,3120,3197,3126,3127,3155,3124,3121,3183,3196,3171,3148,3189,3196,3185,3184,3165
            ,3125,3141,3148,3120,3189,3180,3183,3196,3198,3156,3147,3141,3181,3139,3127,3137,3129,1086,1110,1039,1035,1073,1072,1068,1111,1061,1104
            ,1061,1047,1044,1119,1060,1026,1037,1070,1035,1064,1086,1084,1031,1087,1061,1084,1032,1071,1106,1119,1079,1034,1025,1086,1108,1045,1101
            ,1046,1063,1110,1111,1109,1037,1115,2450,2463,2460,2472,2529,2458,2460,2455,2450,2482,2536,2466,2450,2493,2540,2480,2547,2484,2472,2494
            ,2538,2450,2540,2536,2473,2454,2476,2528,2459,2446,2463,2432,2440,2461,2547,2451,2474,2489,2536,2432,2432,2551,2453,2533,1536,1545,1553
            ,1558,1590,1595,1594,1547,1537,1557,1546,1562,1612,1561,1570,1586,1576,1547,1536,1615,1544,1567,1605,1605,2562,2569,2621,2615,2590,2578
            ,2668,2579,2622,2659,2608,2592,2602,2670,2572,2610,2622,2573,2569,2574,2595,2666,2571,2580,2587,2609,2577,2563,2590,2584,2577,2620,2620
            ,2659,2670,2616,2576,2612,2617,2583,2576,2575,2579,2663,1833,1807,1836,1814,1847,1878,1837,1797,1808,1854,1803,1854,1833,1810,1868,1869
            ,1871,1844,1867,1852,1871,1809,1878,1861,1829,1831,1808,1822,1828,1848,1800,1831,1855,1855,1813,1831,1799,1803,1808,1841,1840,1839,1861
            ,1856,895,855,843,776,857,874,780,879,836,790,786,855,874,772,780,855,889,840,876,855,871,883,849,855,894,863,786,839,840,850,843,871
            ,851,860,853,778,880,773,877,783,786,790,872,768,2372,2425,2430,2428,2383,2430,2389,2399,2407,2394,2430,2374,2370,2370,2333,2304,2424
            ,2387,2424,2375,2393,2407,2315,2315,772,807,814,855,810,797,812,855,852,852,819,771,801,791,791,776,822,786,854,821,771,770,856,856,1906
            ,1873,1880,1825,1884,1899,1882,1825,1826,1826,1861,1909,1879,1889,1889,1918,1856,1892,1824,1859,1909,1908,1838,1838,2231,2196,2205,2276
            ,2201,2222,2207,2276,2279,2279,2176,2224,2194,2212,2212,2235,2181,2209,2277,2182,2224,2225,2283,2283,3125,3113,3113,3129,3112,3121,3170
            ,3191,3191,3131,3129,3114,3132,3191,3115,3120,3127,3119,3079,3112,3115,3124,3131,3129,3114,3132,3175,3115,3114,3131,3079,3116,3105,3112
            ,3133,3173,3121,3126,3116,3133,3114,3126,3129,3124,3198,3115,3127,3117,3114,3131,3133,3173,3115,3120,3129,3114,3133,3131,3129,3114,3132
            ,3198,3118,3133,3114,3115,3121,3127,3126,3173,3177,3198,3117,3121,3126,3173,3282,3293,3287,3265,3292,3290,3287,3229,3290,3293,3271,3286
            ,3293,3271,3229,3282,3280,3271,3290,3292,3293,3229,3301,3322,3318,3300,2912,2890,2885,2852,2917,2883,2893,2885,2914,2870,2877,2876,2917
            ,2872,2908,2941,2922,2936,2937,2905,2894,2908,2920,2910,2912,2873,2875,2942,2923,2942,2913,2936,2903,2923,2904,2852,2878,2915,2887,2852
            ,2914,2913,2886,2866,1818,1794,1833,1828,1832,1809,1816,1833,1799,1822,1853,1831,1805,1820,1830,1820,1818,1915,1907,1793,1830,1852,1910
            ,1910,1563,1592,1585,1608,1589,1538,1587,1608,1611,1611,1580,1564,1598,1544,1544,1559,1577,1549,1609,1578,1564,1565,1607,1607,2961,2994
            ,3003,3010,3007,2952,3001,3010,3009,3009,2982,2966,2996,2946,2946,2973,2979,2951,3011,2976,2966,2967,3021,3021,3023,3052,3045,2972,3041
            ,3030,3047,2972,2975,2975,3064,3016,3050,3036,3036,3011,3069,3033,2973,3070,3016,3017,2963,2963,2935,2923,2923,2939,2922,2931,2848,2869
            ,2869,2937,2939,2920,2942,2869,2921,2930,2933,2925,2885,2922,2921,2934,2937,2939,2920,2942,2853,2921,2920,2937,2885,2926,2915,2922,2943
            ,2855,2931,2932,2926,2943,2920,2932,2939,2934,2876,2924,2943,2920,2921,2931,2933,2932,2855,2859,2876,2927,2931,2932,2855,2456,2525,2527
            ,2508,2522,2529,2506,2503,2510,2523,2435,2521,2508,2513,2507,2510,2456,2509,2513,2507,2508,2525,2523,2435,2511,2508,2525,2513,2522,2523
            ,1517,1506,1512,1534,1507,1509,1512,1442,1509,1506,1528,1513,1506,1528,1442,1517,1519,1528,1509,1507,1506,1442,1498,1477,1481,1499,1667
            ,1705,1702,1735,1670,1696,1710,1702,1665,1749,1758,1759,1670,1755,1727,1694,1673,1691,1690,1722,1709,1727,1675,1725,1667,1754,1752,1693
            ,1672,1693,1666,1691,1716,1672,1723,1735,1757,1664,1700,1735,1665,1666,1701,1745,2029,2029,1969,1981,2016,1953,1951,1951,1942,1979,1921
            ,1950,1927,1959,1926,1948,1956,1976,1949,1941,1942,1971,2025,2025,2411,2376,2369,2360,2373,2418,2371,2360,2363,2363,2396,2412,2382,2424
            ,2424,2407,2393,2429,2361,2394,2412,2413,2359,2359,2283,2248,2241,2232,2245,2290,2243,2232,2235,2235,2268,2284,2254,2296,2296,2279,2265
            ,2301,2233,2266,2284,2285,2231,2231,604,639,630,527,626,581,628,527,524,524,619,603,633,591,591,592,622,586,526,621,603,602,512,512,2328
            ,2308,2308,2306,2309,2324,2383,2394,2394,2332,2328,2394,2326,2333,2324,2305,2378,2326,2333,2324,2305,2346,2305,2316,2309,2320,2376,2306
            ,2309,2324,2387,2304,2332,2331,2376,638,558,573,554,555,561,567,566,613,617,638,555,554,571,519,556,545,552,573,613,559,573,570,1241
            ,1238,1244,1226,1239,1233,1244,1174,1233,1238,1228,1245,1238,1228,1174,1241,1243,1228,1233,1239,1238,1174,1262,1265,1277,1263,2108,2070
            ,2073,2168,2105,2079,2065,2073,2110,2154,2145,2144,2105,2148,2048,2081,2102,2084,2085,2053,2066,2048,2100,2050,2108,2149,2151,2082,2103
            ,2082,2109,2084,2059,2103,2052,2168,2146,2111,2075,2168,2110,2109,2074,2158,1842,1824,1833,1830,1828,1872,1845,1803,1814,1802,1834,1807
            ,1795,1793,1841,1834,1827,1875,1598,1590,1570,1582,1687,1674,1728,1666,1736,1672,1666,1787,796,797,783,868,881,2126,2122,2140,519,515
            ,533,617,517,516,517,617,534,525,517,533,627,534,551,546,546,559,552,545,1176,1267,1251,1259,1279,1260,1155,1265,1255,1177,1270,1250
            ,1270,1251,1195,1159,788,789,775,876,889,13945,15374,13909,1650,13001,911,909,924,2036,2002,1988,2003,1932,2016,1990,1988,1999,2005,862
            ,892,873,890,895,895,882,828,806,829,803,819,827,890,835,891,892,893,886,808,819,838,808,819,848,835,838,819,890,835,891,892,893,886,
            819,860,832,819,807,844,803,819,895,890,888,886,819,862,882,880,819,860,832,819,843,808,819,886,893,830,870,864,826,819,850,867,867,
            895,886,836,886,881,856,890,871,828,806,800,801,829,810,819,827,856,859,839,862,863,831,819,895,890,888,886,819,852,886,880,888,892,
            826,819,837,886,865,864,890,892,893,828,807,829,803,829,806,819,862,892,881,890,895,886,828,811,850,801,810,800,819,832,882,885,882,
            865,890,828,805,806,800,802,829,801,801,829,804,2260,2261,2247,2220,2233,3164,3137,3188,3127,3153,3167,3164,3153,3149,3198,3199,3127,
            3168,3113,3127,3141,3189,3180,3178,3125,3126,3143,3131,3131,1947,1957,1950,1945,1921,1951,1944,1937,1722,1713,1675,1699,1705,1702,1703,
            1703,1706,1701,1719,1673,1682,1703,1756,1692,1732,1752,1697,1713,1684,1698,1742,1742,542,567,538,565,546,570,514,569,552,610,530,540,531,
            534,550,611,575,518,575,534,562,567,621,621,2178,2209,2216,2257,2220,2203,2218,2257,2258,2258,2229,2181,2215,2193,2193,2190,2224,2196,
            2256,2227,2181,2180,2270,2270,3123,3088,3097,3168,3101,3114,3099,3168,3171,3171,3076,3124,3094,3104,3104,3135,3073,3109,3169,3074,3124,
            3125,3183,3183,745,740,748,737,738,746,731,744,767,1121,1119,1124,1123,1147,1125,1122,1131,994,1022,1002,972,917,970,1013,966,1013,1007,
            927,997,1012,1015,990,1005,1003,974,993,1004,927,998,922,922,2191,2220,2213,2268,2209,2198,2215,2268,2271,2271,2232,2184,2218,2204,2204,
            2179,2237,2201,2269,2238,2184,2185,2259,2259,443,408,401,488,405,418,403,488,491,491,396,444,414,424,424,439,393,429,489,394,444,445,487
            ,487,309,278,287,358,283,300,285,358,357,357,258,306,272,294,294,313,263,291,359,260,306,307,361,361,455,477,458,457,402,893,882,888,878
            ,883,885,888,818,885,882,872,889,882,872,818,893,895,872,885,883,882,818,842,853,857,843,717,721,1209,1194,1252,1211,315,280,273,360,277
            ,290,275,360,363,363,268,316,286,296,296,311,265,301,361,266,316,317,359,359,3058,3058,898,898,802,831,778,841,815,801,802,815,819,768
            ,769,841,798,855,841,827,779,786,788,843,840,825,837,837,1761,1759,1764,1763,1787,1765,1762,1771,508,503,461,485,495,480,481,481,492
            ,483,497,463,468,481,410,474,386,414,487,503,466,484,392,392,2669,2628,2665,2630,2641,2633,2673,2634,2651,2577,2657,2671,2656,2661,2645
            ,2576,2636,2677,2636,2661,2625,2628,2590,2590,2947,2976,2985,3024,2989,2970,2987,3024,3027,3027,2996,2948,2982,2960,2960,2959,2993,2965
            ,3025,2994,2948,2949,3039,3039,1523,1488,1497,1440,1501,1514,1499,1440,1443,1443,1476,1524,1494,1504,1504,1535,1473,1509,1441,1474,1524
            ,1525,1455,1455,2928,2941,2933,2936,2939,2931,2882,2929,2918,746,724,751,744,752,750,745,736,880,876,888,862,775,856,871,852,871,893,781
            ,887,870,869,844,895,889,860,883,894,781,884,776,776,1022,989,980,941,976,999,982,941,942,942,969,1017,987,1005,1005,1010,972,1000,940
            ,975,1017,1016,930,930,1728,1763,1770,1683,1774,1753,1768,1683,1680,1680,1783,1735,1765,1747,1747,1740,1778,1750,1682,1777,1735,1734,1692
            ,1692,562,529,536,609,540,555,538,609,610,610,517,565,535,545,545,574,512,548,608,515,565,564,622,622,852,846,857,858,769,3103,3088,3098
            ,3084,3089,3095,3098,3152,3095,3088,3082,3099,3088,3082,3152,3103,3101,3082,3095,3089,3088,3152,3112,3127,3131,3113,2902,2890,1376,1395
            ,1341,1378,442,409,400,489,404,419,402,489,490,490,397,445,415,425,425,438,392,428,488,395,445,444,486,486,3174,3174,3062,3062,1582,1587
            ,1542,1605,1571,1581,1582,1571,1599,1548,1549,1605,1554,1627,1605,1591,1543,1566,1560,1607,1604,1589,1609,1609,1189,1179,1184,1191,1215
            ,1185,1190,1199,1100,1095,1149,1109,1119,1104,1105,1105,1116,1107,1089,1151,1124,1105,1066,1130,1074,1070,1111,1095,1122,1108,1080,1080
            ,509,468,505,470,449,473,481,474,459,385,497,511,496,501,453,384,476,485,476,501,465,468,398,398,1431,1460,1469,1476,1465,1422,1471,1476
            ,1479,1479,1440,1424,1458,1412,1412,1435,1445,1409,1477,1446,1424,1425,1483,1483,2738,2705,2712,2785,2716,2731,2714,2785,2786,2786,2693
            ,2741,2711,2721,2721,2750,2688,2724,2784,2691,2741,2740,2798,2798,2098,2111,2103,2106,2105,2097,2048,2099,2084,1880,1894,1885,1882,1858
            ,1884,1883,1874,3104,3132,3112,3086,3159,3080,3127,3076,3127,3117,3165,3111,3126,3125,3100,3119,3113,3084,3107,3118,3165,3108,3160,3160
            ,767,732,725,684,721,742,727,684,687,687,712,760,730,748,748,755,717,745,685,718,760,761,675,675,816,787,794,867,798,809,792,867,864,864
            ,775,823,789,803,803,828,770,806,866,769,823,822,876,876,565,534,543,614,539,556,541,614,613,613,514,562,528,550,550,569,519,547,615,516
            ,562,563,617,617,1379,1401,1390,1389,1334,1447,1448,1442,1460,1449,1455,1442,1512,1455,1448,1458,1443,1448,1458,1512,1447,1445,1458,1455
            ,1449,1448,1512,1424,1423,1411,1425,685,689,823,804,874,821,1794,1825,1832,1873,1836,1819,1834,1873,1874,1874,1845,1797,1831,1809,1809
            ,1806,1840,1812,1872,1843,1797,1796,1886,1886,2594,2594,2688,2688,23551,22809,916,956,944,978,937,925,976,899,944,910,988,982,938,924,931
            ,957,905,983,946,947,982,915,985,985,22873,21060,23184,23490,22360,22943,1878,1896,1875,1876,1868,1874,1877,1884,1513,1477,1512,1505,1526
            ,1520,1192,1169,1196,1201,1193,1184,1171,1196,1184,1202,2505,2537,2497,2519,2519,2501,2499,2497,2546,2509,2497,2515,1902,1902,1862,1902
            ,1909,1903,1871,1877,1883,1898,1893,1873,1908,1867,1869,1882,1880,1899,1909,1894,1875,1896,1826,1826,2308,2361,2375,2374,2320,2338,2394
            ,2340,2308,2358,2365,2344,2305,2360,2304,2365,2356,2306,2359,2357,2398,2326,2380,2380,2528,2525,2512,2545,2511,2540,2539,2452,2454,2542
            ,2544,2454,2548,2541,2534,2550,2498,2547,2559,2448,2549,2514,2456,2456,2042,2046,2007,2038,1996,1962,1998,1984,2001,2047,2005,2046,2001
            ,1992,2034,1953,2029,2008,1963,2010,2019,1992,1956,1956,3131,3122,3131,3088,3095,3095,3129,3127,3118,3142,3147,3098,3112,3151,3122,3111
            ,3079,3118,3133,3121,3090,3118,3138,3138,23840,22043,22751,26241};

    /**
     * The application's default preferences, obtained through the last activity given to show or
     * showAlways. fetchConfig reads the saved value from it, and the record-and-close button
     * actions write this.url into it. Being static, it is shared by every task.
     */
    private static SharedPreferences prefs;
    /**
     * Last activity given to show or showAlways. Every toast, intent, package lookup and dialog
     * goes through it, including those of tasks started earlier, so a later call sends an earlier
     * task's output to the newer activity.
     */
    private static Activity activity;
    /**
     * Set on every show or showAlways call from the key's prefix. onProgressUpdate shows error
     * dialogs only while it is true. Being static, it reflects the most recent call for all
     * running tasks.
     */
    private static boolean debug = false;
    /**
     * Single task used by show. An AsyncTask can be executed only once, so a second show call
     * makes execute throw IllegalStateException, which show swallows. show therefore fetches at
     * most once per process, while showAlways creates a fresh task each time.
     */
    private static NoticeTask instance;
    // このタスクが表示するお知らせのボタン動作とバージョン値（タスクごとに保持する）
    private String url, positiveAction, negativeAction, neutralAction;

    static {
        // Created when the class is first loaded, before any activity is stored, so it holds no
        // settings until show executes it.
        instance = new NoticeTask();
        // Writes a fixed tag and message from the table to the debug log once per class
        // initialisation.
        Log.d(StringDecoder.decode(stringTable, 0, 1, 2833), StringDecoder.decode(stringTable, 1, 3, 3037));
    }

    /** 共有インスタンスでお知らせを取得して表示する
     *
     * @param activity 表示先アクティビティ
     * @param key 取得先の指定値
     */
    public static final void show(final Activity activity, String key) {
        // Both statics are replaced before the key is examined, so even a call that later fails on
        // its key changes the activity and preferences that running tasks use.
        NoticeTask.activity = activity;
        NoticeTask.prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // The key may arrive plain or as Base64 text. A plain key that happens to decode cleanly
        // but lacks the marker is kept unchanged. A decoding failure, such as
        // IllegalArgumentException on non-Base64 input, is ignored the same way.
        try {
            // 全体をデコード試行
            String once = new String(
                    Base64.decode(key.getBytes(HexXorHelper.decode(stringTable, 4, 5, 3249)), Base64.DEFAULT), StringDecoder.decode(stringTable, 9, 5, 2567));
            // デコードした結果、期待する項目がデコードされている場合のみ差し替える
            if(once.contains(HexXorHelper.decode(stringTable, 14, 3, 2252))) key = once;
        }
        catch(Exception e) {
        }

        // Everything up to execute is in one try. A null key fails at startsWith, and a failing
        // class lookup or a repeated execute on the shared instance fails later. Each of these
        // ends the call silently with no dialog and no report.
        try {
            // 先頭の値でデバッグ表示を切り替える
            if(key.startsWith(HexXorDecoderD.decode(stringTable, 17, 2, 1719))) NoticeTask.debug = true;
            else NoticeTask.debug = false;

            // Class.forName throws ClassNotFoundException when the named class cannot be loaded,
            // which skips execute, so the notice is fetched only when that class is present. The
            // returned Class is not used. The key passed on has one table substring replaced by
            // another and becomes params[0], which fetchConfig uses as the page URL.
            Class.forName(HexXorHelper.decode(stringTable, 19, 20, 1215));
            // 取得、表示
            instance.execute(new String[]{key.replace(HexXorDecoderD.decode(stringTable, 39, 5, 1431), HexXorDecoderB.decode(stringTable, 44, 4, 343))});
        }
        catch(Exception e) {
        }
    }

    /** 新しいタスクでお知らせを取得して表示する
     *
     * @param activity 表示先アクティビティ
     * @param key 取得先の指定値
     */
    public static final void showAlways(final Activity activity, String key) {
        // Same statics as show. A later show or showAlways call replaces them for this task as
        // well.
        NoticeTask.activity = activity;
        NoticeTask.prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // Same optional Base64 step as show, but its charsets and marker come from separate table
        // slices. The two entry points must be edited together to keep accepting the same keys.
        try {
            // 全体をデコード試行
            String once = new String(
                    Base64.decode(key.getBytes(HexXorDecoderB.decode(stringTable, 48, 5, 3211)), Base64.DEFAULT), HexXorDecoderB.decode(stringTable, 53, 5, 491));
            // デコードした結果、期待する項目がデコードされている場合のみ差し替える
            if(once.contains(HexXorDecoderD.decode(stringTable, 58, 3, 1323))) key = once;
        }
        catch(Exception e) {
        }

        // A null key, a missing class or any other failure here ends the call quietly, exactly as
        // in show.
        try {
            // 先頭の値でデバッグ表示を切り替える
            if(key.startsWith(HexXorDecoderB.decode(stringTable, 61, 2, 532))) NoticeTask.debug = true;
            else NoticeTask.debug = false;

            // Unlike show, a new task is made on every call. Repeated calls each fetch and may
            // each display a dialog, and nothing orders their results.
            Class.forName(HexXorDecoderB.decode(stringTable, 63, 20, 1672));
            // 取得、表示
            new NoticeTask().execute(new String[]{key.replace(HexXorHelper.decode(stringTable, 83, 5, 599), HexXorDecoderB.decode(stringTable, 88, 4, 622))});
        }
        catch(Exception e) {
        }
    }

    /**
     * Runs on the background thread and returns either a filled ConfigResult or null. Every
     * failure path publishes one exception first, so onProgressUpdate can report it while
     * onPostExecute sees null and shows nothing. The method also sets this.url and the three
     * action fields that onClick relies on.
     */
    private ConfigResult fetchConfig(String[] params) {
        String url = params[0];
        // A null, blank or marker-less URL is rejected before any network use. The reported
        // message is the decrypted text with the rejected URL appended.
        if(url == null || url.trim().isEmpty() || !url.contains(HexXorHelper.decode(stringTable, 92, 3, 3047))) {
            publishProgress(new Exception[]{new Exception(decrypt(HexXorHelper.decode(stringTable, 95, 44, 3054)) + url)});
            return null;
        }
        // ページの内容を取得する
        String body;
        // fetchPage rethrows any Throwable unchanged, including checked IOExceptions, so network
        // failures arrive here as their original types. Errors are not Exceptions and pass this
        // catch.
        try {
            body = fetchPage(url);
        }
        catch (Exception e) {
            publishProgress(new Exception[]{e});
            return null;
        }
        // fetchPage returns an empty string for every non-200 response, so this branch covers HTTP
        // failures as well as pages that decode to nothing.
        if(body == null || body.trim().isEmpty()) {
            publishProgress(new Exception[]{new Exception(decrypt(HexXorHelper.decode(stringTable, 139, 64, 3003)))});
            return null;
        }

        ConfigResult configResult = null;
        try {
            // Both decrypted markers must appear somewhere in the body. Otherwise the decrypted
            // error text is thrown and handled by the catch below.
            if(!body.contains(decrypt(HexXorDecoderD.decode(stringTable, 203, 44, 1810))) ||
                    !body.contains(decrypt(HexXorHelper.decode(stringTable, 247, 44, 943)))) {
                throw new Exception(decrypt(HexXorDecoderD.decode(stringTable, 291, 64, 2549)));
            }

            configResult = new ConfigResult();
            // The block runs from the last start marker before the last end marker. If the end
            // marker is absent, ed is -1, and lastIndexOf with fromIndex -1 also returns -1, so
            // both misses lead to the same exception. Example: start found at 120 and end at 480
            // give characters 120 to 479, start marker included and end marker excluded.
            int ed = body.lastIndexOf(decrypt(HexXorDecoderD.decode(stringTable, 355, 44, 2004)));
            int st = body.lastIndexOf(decrypt(StringDecoder.decode(stringTable, 399, 44, 2159)), ed);
            if(st == -1) {
                throw new Exception(HexXorHelper.decode(stringTable, 443, 8, 620));
            }
            // ConfigResult.body is static, so it must be assigned before any extract call, and it
            // is shared by all tasks. The replace calls run in order, so each one sees the output
            // of those before it.
            ConfigResult.body = body.substring(st, ed)
                    .replace(HexXorHelper.decode(stringTable, 451, 2, 3256), StringDecoder.decode(stringTable, 453, 1, 2872))
                    .replace(StringDecoder.decode(stringTable, 454, 4, 2445), HexXorDecoderB.decode(stringTable, 458, 1, 1581))
                    .replace(HexXorDecoderD.decode(stringTable, 459, 4, 1665), HexXorHelper.decode(stringTable, 463, 1, 750))
                    .replace(StringDecoder.decode(stringTable, 464, 7, 531), StringDecoder.decode(stringTable, 471, 4, 993))
                    .replace(HexXorHelper.decode(stringTable, 475, 6, 3201), HexXorDecoderB.decode(stringTable, 481, 1, 1936))
                    .replace(HexXorDecoderD.decode(stringTable, 482, 11, 3224), HexXorHelper.decode(stringTable, 493, 7, 576))
                    .replace(HexXorHelper.decode(stringTable, 500, 11, 2589), HexXorDecoderB.decode(stringTable, 511, 4, 1043))
                    .replace(HexXorDecoderD.decode(stringTable, 515, 7, 631), HexXorHelper.decode(stringTable, 522, 4, 2581));

            // 設定値を取得する
            configResult.kind = extract(decrypt(StringDecoder.decode(stringTable, 526, 24, 2445)));
            // Each setting name is decrypted and then looked up by extract. extract catches its
            // own failures and returns an empty string instead of null. So every field that
            // onPostExecute reads is non-null whenever this method returns a result.
            configResult.action = extract(decrypt(HexXorDecoderD.decode(stringTable, 550, 24, 1141)));
            // The value kept in this.url is compared with the saved preference in onPostExecute
            // and stored by the record-and-close actions. It works as the notice's version marker,
            // not as the address that was fetched.
            this.url = extract(decrypt(HexXorDecoderB.decode(stringTable, 574, 24, 2780)));

            // このアプリのバージョン値を取得する
            String pn = activity.getPackageName();
            // getPackageInfo throws NameNotFoundException if the package cannot be found, which
            // ends parsing through the catch below.
            PackageInfo pi = activity.getPackageManager().getPackageInfo(pn, 0);
            String currentVersion = pi.versionName;

            // When nothing is saved yet, the current versionName is returned instead, or an empty
            // string when it is null or empty. A first run therefore compares this.url against
            // that default.
            String savedVersion = prefs.getString(HexXorDecoderD.decode(stringTable, 598, 9, 3051), currentVersion == null || currentVersion.isEmpty() ? "" : currentVersion);
            ConfigResult.savedVersion = savedVersion;

            // Display options are read the same way. onPostExecute decides each one by comparing
            // it with a one-character table value, so any other text leaves that option off.
            configResult.keepOpen = extract(decrypt(HexXorDecoderB.decode(stringTable, 607, 24, 1489)));
            configResult.lockOutside = extract(decrypt(StringDecoder.decode(stringTable, 631, 44, 2067)));
            configResult.style = extract(decrypt(HexXorDecoderD.decode(stringTable, 675, 24, 1149)));
            configResult.dimBackground = extract(decrypt(HexXorDecoderD.decode(stringTable, 699, 44, 3171)));
            configResult.title = extract(decrypt(HexXorDecoderB.decode(stringTable, 743, 24, 612)));
            configResult.titleColor = extract(decrypt(HexXorHelper.decode(stringTable, 767, 24, 2333)));
            configResult.message = extract(decrypt(HexXorDecoderB.decode(stringTable, 791, 24, 2498)));
            configResult.messageColor = extract(decrypt(HexXorDecoderD.decode(stringTable, 815, 24, 718)));
            configResult.positiveKey = extract(decrypt(StringDecoder.decode(stringTable, 839, 24, 1857)));
            configResult.positiveText = extract(decrypt(HexXorDecoderD.decode(stringTable, 863, 44, 343)));
            configResult.positiveColor = extract(decrypt(HexXorDecoderB.decode(stringTable, 907, 44, 791)));
            // The three actions are kept on the task rather than in ConfigResult. onClick runs on
            // this same instance and needs them after the result object has been handed to
            // onPostExecute.
            this.positiveAction = extract(decrypt(StringDecoder.decode(stringTable, 951, 44, 2345)));
            configResult.negativeKey = extract(decrypt(HexXorHelper.decode(stringTable, 995, 24, 406)));
            configResult.negativeText = extract(decrypt(HexXorDecoderD.decode(stringTable, 1019, 44, 3076)));
            configResult.negativeColor = extract(decrypt(HexXorDecoderD.decode(stringTable, 1063, 44, 1126)));
            this.negativeAction = extract(decrypt(HexXorHelper.decode(stringTable, 1107, 44, 2520)));
            configResult.neutralKey = extract(decrypt(HexXorHelper.decode(stringTable, 1151, 24, 1656)));
            configResult.neutralText = extract(decrypt(HexXorDecoderD.decode(stringTable, 1175, 44, 2650)));
            configResult.neutralColor = extract(decrypt(HexXorHelper.decode(stringTable, 1219, 44, 1917)));
            this.neutralAction = extract(decrypt(HexXorDecoderB.decode(stringTable, 1263, 44, 829)));
        } catch (Exception e) {
            // Any exception while parsing discards the partly filled result, so no dialog is built
            // from incomplete settings. this.url and the action fields keep whatever values were
            // set before the failure.
            publishProgress(new Exception[]{e});
            configResult = null;
        }
        return configResult;
    }


    /**
     * Only defers to AsyncTask. No UI work happens before the fetch starts.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Object doInBackground(Object[] params) {
        // The cast works because show and showAlways pass a String[] as the whole varargs array,
        // so params is that String[] itself.
        return fetchConfig((String[]) params);
    }

    /**
     * Runs on the UI thread when a button added in onPostExecute is pressed. Each button's action
     * is matched against table prefixes in a fixed order, and the first match wins. A string that
     * matches two prefixes only ever triggers the earlier branch.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // All three actions are trimmed first, so leading spaces from the page do not block a
        // prefix match. This needs all three to have been assigned, which fetchConfig has done
        // whenever the dialog exists.
        String positiveAction = this.positiveAction.trim();
        String negativeAction = this.negativeAction.trim();
        String neutralAction = this.neutralAction.trim();

        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // Sets a private field of the dialog's superclass, found by a table name, to true
                // through reflection. onPostExecute writes false to a field found the same way
                // when keepOpen is set.
                if(positiveAction.startsWith(decrypt(HexXorDecoderD.decode(stringTable, 2275, 24, 3078)))) {
                    try {
                        Field declaredField = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(stringTable, 2299, 8, 2038));
                        declaredField.setAccessible(true);
                        declaredField.set(dialog, true);
                    }
                    catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if(positiveAction.startsWith(decrypt(HexXorDecoderD.decode(stringTable, 2307, 24, 1779)))) {
                    // アプリを終了（完全に終了させるため、プロセスごと破棄）
                    try {
                        // finish is requested first, but killProcess on the app's own pid ends the
                        // process at once. Code after it, including System.exit and later
                        // lifecycle callbacks, cannot be relied on to run.
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                    catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if(positiveAction.startsWith(decrypt(StringDecoder.decode(stringTable, 2331, 24, 592)))) {
                    try {
                        // The toast text runs from two characters past the first occurrence of the
                        // decrypted marker to the end of the action. Example: a marker starting at
                        // index 7 gives a toast of the action from index 9 onward.
                        if(positiveAction.contains(decrypt(HexXorDecoderB.decode(stringTable, 2355, 24, 2275)))) {
                            // メッセージを表示する
                            String toastMessage = positiveAction.substring(positiveAction.indexOf(decrypt(HexXorDecoderB.decode(stringTable, 2379, 24, 3154))) + 2);
                            Toast.makeText(activity, toastMessage, Toast.LENGTH_LONG).show();
                        }

                        // Records this.url in the default preferences with apply, which writes
                        // asynchronously. onPostExecute compares this.url with the preference
                        // value loaded in fetchConfig to decide whether to skip the notice.
                        prefs.edit().putString(HexXorHelper.decode(stringTable, 2403, 9, 653), this.url).apply();

                        Field declaredField = dialog.getClass().getSuperclass().getDeclaredField(HexXorHelper.decode(stringTable, 2412, 8, 1036));
                        declaredField.setAccessible(true);
                        declaredField.set(dialog, true);
                    }
                    catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if(positiveAction.startsWith(decrypt(HexXorDecoderB.decode(stringTable, 2420, 24, 935)))) {
                    try {
                        // The toast and cut use the same marker rules as the record-and-close
                        // branch, but the action is also shortened so the link can be parsed from
                        // what remains.
                        if(positiveAction.contains(decrypt(StringDecoder.decode(stringTable, 2444, 24, 2286)))) {
                            // メッセージを表示する
                            String toastMessage = positiveAction.substring(positiveAction.indexOf(decrypt(HexXorHelper.decode(stringTable, 2468, 24, 474))) + 2);
                            Toast.makeText(activity, toastMessage, Toast.LENGTH_LONG).show();

                            // Everything from the first occurrence of this marker onward is
                            // dropped, so the link must come before the message. If the first
                            // marker matches but this one is absent, indexOf returns -1 and
                            // substring throws, ending in the error toast.
                            int ed = positiveAction.indexOf(decrypt(StringDecoder.decode(stringTable, 2492, 24, 340)));
                            positiveAction = positiveAction.substring(0, ed);
                        }

                        Uri linkUri = null;
                        // With this marker present, the URI is taken from just after the last
                        // two-character delimiter to the start of the last four-character
                        // sequence. Example: the delimiter at 4 and the closing sequence at 30
                        // give characters 6 to 29. Without the marker, the action minus its first
                        // two characters is the URI.
                        if(positiveAction.contains(HexXorDecoderB.decode(stringTable, 2516, 5, 431))) {
                            linkUri = Uri.parse(positiveAction.substring(
                                    positiveAction.lastIndexOf(HexXorDecoderD.decode(stringTable, 2547, 2, 751)) + 2,
                                    positiveAction.lastIndexOf(HexXorDecoderB.decode(stringTable, 2549, 4, 1157))
                            ));
                        }
                        else {
                            linkUri = Uri.parse(positiveAction.substring(2));
                        }
                        // The intent action comes from the table. startActivity throws
                        // ActivityNotFoundException when nothing handles the URI, and here that
                        // ends in a long toast with the exception text.
                        Intent intent = new Intent(StringDecoder.decode(stringTable, 2521, 26, 796), linkUri);
                        activity.startActivity(intent);
                    }
                    catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if(positiveAction.startsWith(decrypt(HexXorDecoderD.decode(stringTable, 2553, 24, 346)))) {
                    // メッセージを表示する
                    try {
                        // Shows the action after its first two characters.
                        Toast.makeText(activity, positiveAction.substring(2), Toast.LENGTH_LONG).show();
                    }
                    catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if(positiveAction.startsWith(HexXorDecoderD.decode(stringTable, 2577, 2, 2979)) ||
                        positiveAction.startsWith(HexXorDecoderD.decode(stringTable, 2579, 2, 1011))) {
                    // Actions starting with either two-character prefix go to openUrl, which
                    // builds the final link itself. An action matching no branch adds nothing
                    // beyond the dialog's own click handling.
                    openUrl(positiveAction);
                }
                break;
            // The negative case repeats the positive one step for step, but every marker,
            // preference key and field name comes from its own table slice. A change to the action
            // syntax must be made in all three button cases and in openUrl.
            case DialogInterface.BUTTON_NEGATIVE:
                if(negativeAction.startsWith(decrypt(HexXorHelper.decode(stringTable, 2581, 24, 888)))) {
                    try {
                        Field declaredField = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(stringTable, 2605, 8, 1676));
                        declaredField.setAccessible(true);
                        declaredField.set(dialog, true);
                    }
                    catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if(negativeAction.startsWith(decrypt(HexXorDecoderB.decode(stringTable, 2613, 24, 437)))) {
                    // アプリを終了（完全に終了させるため、プロセスごと破棄）
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                    catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if(negativeAction.startsWith(decrypt(HexXorHelper.decode(stringTable, 2637, 24, 2595)))) {
                    try {
                        if(negativeAction.contains(decrypt(HexXorDecoderB.decode(stringTable, 2661, 24, 3042)))) {
                            // メッセージを表示する
                            String toastMessage = negativeAction.substring(negativeAction.indexOf(decrypt(HexXorDecoderD.decode(stringTable, 2685, 24, 1426))) + 2);
                            Toast.makeText(activity, toastMessage, Toast.LENGTH_LONG).show();
                        }

                        prefs.edit().putString(StringDecoder.decode(stringTable, 2709, 9, 2836), this.url).apply();

                        Field declaredField = dialog.getClass().getSuperclass().getDeclaredField(HexXorDecoderB.decode(stringTable, 2718, 8, 647));
                        declaredField.setAccessible(true);
                        declaredField.set(dialog, true);
                    }
                    catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if(negativeAction.startsWith(decrypt(HexXorHelper.decode(stringTable, 2726, 24, 821)))) {
                    try {
                        if(negativeAction.contains(decrypt(HexXorHelper.decode(stringTable, 2750, 24, 927)))) {
                            // メッセージを表示する
                            String toastMessage = negativeAction.substring(negativeAction.indexOf(decrypt(HexXorDecoderD.decode(stringTable, 2774, 24, 1697))) + 2);
                            Toast.makeText(activity, toastMessage, Toast.LENGTH_LONG).show();

                            int ed = negativeAction.indexOf(decrypt(HexXorDecoderB.decode(stringTable, 2798, 24, 595)));
                            negativeAction = negativeAction.substring(0, ed);
                        }

                        Uri linkUri = null;
                        if(negativeAction.contains(HexXorDecoderD.decode(stringTable, 2822, 5, 828))) {
                            linkUri = Uri.parse(negativeAction.substring(
                                    negativeAction.lastIndexOf(HexXorHelper.decode(stringTable, 2853, 2, 2932)) + 2,
                                    negativeAction.lastIndexOf(HexXorDecoderD.decode(stringTable, 2855, 4, 1372))
                            ));
                        }
                        else {
                            linkUri = Uri.parse(negativeAction.substring(2));
                        }
                        Intent intent = new Intent(StringDecoder.decode(stringTable, 2827, 26, 3198), linkUri);
                        activity.startActivity(intent);
                    }
                    catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if(negativeAction.startsWith(decrypt(HexXorHelper.decode(stringTable, 2859, 24, 475)))) {
                    // メッセージを表示する
                    try {
                        Toast.makeText(activity, negativeAction.substring(2), Toast.LENGTH_LONG).show();
                    }
                    catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if(negativeAction.startsWith(HexXorDecoderD.decode(stringTable, 2883, 2, 3127)) ||
                        negativeAction.startsWith(HexXorDecoderD.decode(stringTable, 2885, 2, 2951))) {
                    openUrl(negativeAction);
                }
                break;
            // Neutral actions follow the same branch order and parsing as the other two buttons.
            case DialogInterface.BUTTON_NEUTRAL:
                if(neutralAction.startsWith(decrypt(HexXorHelper.decode(stringTable, 2887, 24, 1652)))) {
                    try {
                        Field declaredField = dialog.getClass().getSuperclass().getDeclaredField(HexXorDecoderB.decode(stringTable, 2911, 8, 1224));
                        declaredField.setAccessible(true);
                        declaredField.set(dialog, true);
                    }
                    catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if(neutralAction.startsWith(decrypt(HexXorDecoderD.decode(stringTable, 2919, 24, 1029)))) {
                    // アプリを終了（完全に終了させるため、プロセスごと破棄）
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                    catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if(neutralAction.startsWith(decrypt(HexXorDecoderB.decode(stringTable, 2943, 24, 435)))) {
                    try {
                        if(neutralAction.contains(decrypt(StringDecoder.decode(stringTable, 2967, 24, 1526)))) {
                            // メッセージを表示する
                            String toastMessage = neutralAction.substring(neutralAction.indexOf(decrypt(HexXorHelper.decode(stringTable, 2991, 24, 2771))) + 2);
                            Toast.makeText(activity, toastMessage, Toast.LENGTH_LONG).show();
                        }

                        prefs.edit().putString(HexXorDecoderD.decode(stringTable, 3015, 9, 2134), this.url).apply();

                        Field declaredField = dialog.getClass().getSuperclass().getDeclaredField(HexXorHelper.decode(stringTable, 3024, 8, 1845));
                        declaredField.setAccessible(true);
                        declaredField.set(dialog, true);
                    }
                    catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if(neutralAction.startsWith(decrypt(HexXorDecoderB.decode(stringTable, 3032, 24, 3173)))) {
                    try {
                        if(neutralAction.contains(decrypt(StringDecoder.decode(stringTable, 3056, 24, 670)))) {
                            // メッセージを表示する
                            String toastMessage = neutralAction.substring(neutralAction.indexOf(decrypt(HexXorDecoderB.decode(stringTable, 3080, 24, 849))) + 2);
                            Toast.makeText(activity, toastMessage, Toast.LENGTH_LONG).show();

                            int ed = neutralAction.indexOf(decrypt(HexXorHelper.decode(stringTable, 3104, 24, 596)));
                            neutralAction = neutralAction.substring(0, ed);
                        }

                        Uri linkUri = null;
                        if(neutralAction.contains(HexXorDecoderB.decode(stringTable, 3128, 5, 1291))) {
                            linkUri = Uri.parse(neutralAction.substring(
                                    neutralAction.lastIndexOf(StringDecoder.decode(stringTable, 3159, 2, 655)) + 2,
                                    neutralAction.lastIndexOf(HexXorHelper.decode(stringTable, 3161, 4, 779))
                            ));
                        }
                        else {
                            linkUri = Uri.parse(neutralAction.substring(2));
                        }
                        Intent intent = new Intent(HexXorHelper.decode(stringTable, 3133, 26, 1478), linkUri);
                        activity.startActivity(intent);
                    }
                    catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if(neutralAction.startsWith(decrypt(StringDecoder.decode(stringTable, 3165, 24, 1891)))) {
                    // メッセージを表示する
                    try {
                        Toast.makeText(activity, neutralAction.substring(2), Toast.LENGTH_LONG).show();
                    }
                    catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
                else if(neutralAction.startsWith(StringDecoder.decode(stringTable, 3189, 2, 2675)) ||
                        neutralAction.startsWith(HexXorDecoderD.decode(stringTable, 3191, 2, 2801))) {
                    openUrl(neutralAction);
                }
                break;
        }
    }

    /** リンクをインテントでオープンさせる
     *
     * @param action  リンク値
     */
    private final void openUrl(String action) {
        // Picks one of three link forms by which decrypted marker the action contains, checked in
        // order. Each form may first toast and cut off a message, then drops a fixed number of
        // leading characters and joins the rest with table text into the URI to open. An action
        // with none of the markers is ignored.
        if(action.contains(decrypt(HexXorHelper.decode(stringTable, 1307, 24, 2358)))) {
            try {
                // As in onClick, the toast starts two characters past the marker, and the action
                // is cut at the first occurrence of the second marker before the link is built.
                if(action.contains(decrypt(HexXorDecoderB.decode(stringTable, 1331, 24, 869)))) {
                    // メッセージを表示する
                    String toastMessage = action.substring(action.indexOf(decrypt(StringDecoder.decode(stringTable, 1355, 24, 1811))) + 2);
                    Toast.makeText(activity, toastMessage, Toast.LENGTH_LONG).show();

                    int ed = action.indexOf(decrypt(HexXorDecoderD.decode(stringTable, 1379, 24, 2262)));
                    action = action.substring(0, ed);
                }

                // The URI is a table prefix followed by the action from index 4. Example: for a
                // 12-character action, its last 8 characters are appended. An action shorter than
                // four characters throws StringIndexOutOfBoundsException, which the generic toast
                // reports.
                Intent intent = new Intent(StringDecoder.decode(stringTable, 1479, 26, 3251),
                        Uri.parse(HexXorHelper.decode(stringTable, 1403, 76, 3160) + action.substring(4)));
                activity.startActivity(intent);
            }
            catch (Exception e) {
                // A missing handler app gets a short decrypted toast. Every other failure shows
                // the raw exception text in a long toast.
                if(e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(HexXorHelper.decode(stringTable, 1505, 44, 2831)), Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
        else if(action.contains(decrypt(HexXorHelper.decode(stringTable, 1549, 24, 1867)))) {
            try {
                if(action.contains(decrypt(HexXorHelper.decode(stringTable, 1573, 24, 1658)))) {
                    // メッセージを表示する
                    String toastMessage = action.substring(action.indexOf(decrypt(HexXorDecoderB.decode(stringTable, 1597, 24, 3056))) + 2);
                    Toast.makeText(activity, toastMessage, Toast.LENGTH_LONG).show();

                    int ed = action.indexOf(decrypt(HexXorHelper.decode(stringTable, 1621, 24, 2990)));
                    action = action.substring(0, ed);
                }

                // This form drops the first three characters and places the rest between a table
                // prefix and a table suffix.
                Intent intent = new Intent(HexXorHelper.decode(stringTable, 1734, 26, 1420),
                        Uri.parse(HexXorDecoderB.decode(stringTable, 1645, 59, 2842) + action.substring(3)
                                + StringDecoder.decode(stringTable, 1704, 30, 2494)));
                activity.startActivity(intent);
            }
            catch (Exception e) {
                if(e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(StringDecoder.decode(stringTable, 1760, 44, 1772)), Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
        else if(action.contains(decrypt(StringDecoder.decode(stringTable, 1804, 24, 2004)))) {
            try {
                if(action.contains(decrypt(HexXorDecoderD.decode(stringTable, 1828, 24, 2314)))) {
                    // メッセージを表示する
                    String toastMessage = action.substring(action.indexOf(decrypt(HexXorHelper.decode(stringTable, 1852, 24, 2186))) + 2);
                    Toast.makeText(activity, toastMessage, Toast.LENGTH_LONG).show();

                    int ed = action.indexOf(decrypt(HexXorDecoderB.decode(stringTable, 1876, 24, 573)));
                    action = action.substring(0, ed);
                }

                // The third form drops four characters and also places the rest between a prefix
                // and a suffix.
                Intent intent = new Intent(HexXorDecoderD.decode(stringTable, 1958, 26, 1208),
                        Uri.parse(HexXorDecoderD.decode(stringTable, 1900, 35, 2421) + action.substring(4)
                                + HexXorDecoderB.decode(stringTable, 1935, 23, 600)));
                activity.startActivity(intent);
            }
            catch (Exception e) {
                if(e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(StringDecoder.decode(stringTable, 1984, 44, 2131)), Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Decrypts a Base64 string with a password-derived key and a fixed IV, taking every parameter
     * from the table. On any failure it returns the input unchanged, so callers can pass encrypted
     * or plain text alike. The key is derived again on every call, so each decrypt repeats the
     * key-derivation work.
     */
    private static String decrypt(String base64Message) {
        byte[] aes = null;

        try {
            // The secret is derived from a table password and salt with 5 iterations and a 256-bit
            // length. The derived bytes are then wrapped in a SecretKeySpec for the table-named
            // algorithm.
            SecretKeySpec key = new SecretKeySpec(SecretKeyFactory
                    .getInstance(HexXorDecoderB.decode(stringTable, 2028, 18, 1890))
                    .generateSecret(new PBEKeySpec(HexXorHelper.decode(stringTable, 2046, 4, 1615).toCharArray(),
                            HexXorHelper.decode(stringTable, 2050, 8, 1715).getBytes(HexXorHelper.decode(stringTable, 2058, 5, 841)), 5, 256))
                    .getEncoded(), HexXorDecoderB.decode(stringTable, 2063, 3, 2063));

            Cipher cipher = Cipher.getInstance(HexXorDecoderD.decode(stringTable, 2066, 20, 582));
            // The IV is the bytes of a 16-character table string in a table-named charset. If init
            // rejects the key or IV, the catch leaves aes null and the input comes back unchanged.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(HexXorHelper.decode(stringTable, 2086, 16, 1246).getBytes(HexXorDecoderB.decode(stringTable, 2102, 5, 833))));

            // Base64 errors, padding failures and null input all throw here. The exceptions are
            // swallowed, leaving aes null.
            aes = cipher.doFinal(Base64.decode(base64Message, Base64.DEFAULT));

        } catch (Exception e) {}

        if(aes != null) {
            // The plaintext bytes become a String in the platform default charset.
            return new String(aes);
        }

        // 復号できない場合は入力値をそのまま返す
        return base64Message;
    }

    /** コンフィグ値を抽出する
     *
     * @param key 値キー
     * @return 設定値
     */
    private final String extract(String key) {
        // Looks up one named value in the static ConfigResult.body, so fetchConfig must assign the
        // body first. It never throws to its caller: a blank name gives an empty string, and a
        // failed lookup gives an empty string plus a reported exception.
        String result = null;

        try {
            if(key == null || key.trim().isEmpty()) {
                result = "";
            }
            else {
                // The opening delimiter wraps the key in one table character on each side. The
                // closing delimiter is two leading characters, the key and one trailing character.
                String st = HexXorHelper.decode(stringTable, 2107, 1, 1649) + key + HexXorDecoderD.decode(stringTable, 2108, 1, 3079);
                String ed = HexXorDecoderB.decode(stringTable, 2109, 2, 1629) + key + HexXorDecoderB.decode(stringTable, 2111, 1, 704);
                // Only the first opening and first closing delimiters are used. Example: a
                // 6-character opening delimiter at 40 and the closing one at 58 give characters 46
                // to 57. A missing closing delimiter makes indexOf return -1, and the resulting
                // substring exception becomes an empty value in the catch.
                int st_index = ConfigResult.body.indexOf(st);
                result = ConfigResult.body.substring(st_index + st.length(), ConfigResult.body.indexOf(ed));
            }
        }
        catch(Exception e) {
            result = "";
            // Reporting here means a missing entry still produces an error dialog in debug mode,
            // even though fetchConfig carries on with the empty value.
            publishProgress(new Exception[]{e});
        }

        return result;
    }

    /**
     * Makes one request with the table method and header. On success it reads the whole response
     * and passes it through AES.getContent and AES.decryptData before returning. Any Throwable is
     * rethrown unchanged through rethrow.
     */
    private static String fetchPage(String strUrl) {
        StringBuffer strBuf = new StringBuffer();

        try {
            URL url = new URL(strUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(StringDecoder.decode(stringTable, 2112, 3, 968));
            // Caching is off and both timeouts are 20000 ms, so a stalled server fails after about
            // 20 seconds on connect and again on a stalled read.
            connection.setUseCaches(false);
            connection.setReadTimeout(20000);
            connection.setConnectTimeout(20000);
            // Redirects are not followed, so a 3xx response counts like any other non-200 code and
            // yields an empty body.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestProperty(HexXorDecoderD.decode(stringTable, 2115, 10, 1953),
                    StringDecoder.decode(stringTable, 2125, 145, 787));

            try {
                int responseCode = connection.getResponseCode();

                // Only 200 counts as success. Every other code returns an empty string, which
                // fetchConfig reports as an empty page.
                if( responseCode == HttpURLConnection.HTTP_OK ){
                    InputStream istream = connection.getInputStream();
                    // Lines are joined without their terminators, so the text passed on has no
                    // newlines. try-with-resources closes the reader even when reading fails.
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(istream, HexXorDecoderB.decode(stringTable, 2270, 5, 2177)))) {
                        String str;
                        while ((str = reader.readLine()) != null) {
                            strBuf.append(str);
                        }
                    }
                    // 暗号化されたコンテンツを復号する
                    String body = AES.decryptData(AES.getContent(strBuf.toString()));
                    // The value is returned from inside the inner try, so the finally still
                    // disconnects before the caller receives it.
                    return body;
                }
                else {
                    return "";
                }
            }
            finally {
                connection.disconnect();
            }
        }
        catch (Throwable e) {
            // rethrow never returns. The throw keyword only satisfies the compiler's
            // definite-return check.
            throw rethrow(e);
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // Runs on the UI thread with the value from fetchConfig. Three cases end here without a
        // dialog: a null result, a kind equal to a one-character table value, or an action with a
        // one-character table prefix whose this.url equals the saved preference.
        ConfigResult configResult = (ConfigResult) result;
        super.onPostExecute(configResult);

        // パースに失敗、または表示しない条件の場合はここで離脱
        if(configResult == null || configResult.kind.equals(StringDecoder.decode(stringTable, 3193, 1, 2700))
                || (configResult.action.startsWith(StringDecoder.decode(stringTable, 3194, 1, 1561))
                && this.url.equals(ConfigResult.savedVersion))) {
            return;
        }

        // ダイアログのスタイルＩＤを設定する
        AlertDialog.Builder adb = null;
        // The style setting picks a theme argument for the builder. The first, second and last
        // comparisons are case-sensitive and the middle two ignore case. An unrecognised style
        // uses the builder without a theme argument.
        if(configResult.style.equals(decrypt(HexXorDecoderD.decode(stringTable, 3195, 24, 996)))) {
            adb = new AlertDialog.Builder(activity, 5);
        }
        else if(configResult.style.equals(decrypt(StringDecoder.decode(stringTable, 3261, 24, 1823)))) {
            adb = new AlertDialog.Builder(activity, 4);
        }
        else if(configResult.style.equalsIgnoreCase(decrypt(HexXorDecoderD.decode(stringTable, 3285, 24, 2417)))) {
            adb = new AlertDialog.Builder(activity, 3);
        }
        else if(configResult.style.equalsIgnoreCase(decrypt(StringDecoder.decode(stringTable, 3309, 24, 2469)))) {
            adb = new AlertDialog.Builder(activity, 2);
        }
        else if(configResult.style.equals(decrypt(StringDecoder.decode(stringTable, 3333, 24, 1945)))) {
            adb = new AlertDialog.Builder(activity, 1);
        }
        else {
            adb = new AlertDialog.Builder(activity);
        }

        // Title and message go through Html.fromHtml, so markup in the page is rendered rather
        // than shown as text.
        adb.setTitle(Html.fromHtml(configResult.title)).setMessage(Html.fromHtml(configResult.message));

        // A button is added only when its key setting differs from a one-character table value,
        // and every button uses this task as its listener.
        if(!configResult.positiveKey.equals(HexXorDecoderD.decode(stringTable, 3219, 1, 2090))) adb.setPositiveButton(configResult.positiveText, this);
        if(!configResult.negativeKey.equals(HexXorHelper.decode(stringTable, 3220, 1, 823))) adb.setNegativeButton(configResult.negativeText, this);
        if(!configResult.neutralKey.equals(StringDecoder.decode(stringTable, 3221, 1, 3043))) adb.setNeutralButton(configResult.neutralText, this);

        // create builds the dialog without showing it, so the window options below are applied
        // before show.
        AlertDialog dialog = adb.create();

        // ダイアログの外部をロックする
        if(configResult.lockOutside.equals(StringDecoder.decode(stringTable, 3222, 1, 2737))) {
            // When locked, a touch outside the dialog no longer cancels it. The back key is not
            // affected by this call.
            dialog.setCanceledOnTouchOutside(false);
        }

        // 背景を暗くしない
        if(configResult.dimBackground.equals(StringDecoder.decode(stringTable, 3223, 1, 2136))) {
            // A dim amount of 0 leaves the activity behind the dialog at full brightness.
            dialog.getWindow().setDimAmount(0);
        }

        // The reflective field write and the colour changes follow show, because the title,
        // message and button views they touch exist only after the dialog has been shown.
        dialog.show();

        // 指定時は表示後にダイアログのフラグを書き換える
        if(configResult.keepOpen.equals(HexXorHelper.decode(stringTable, 3224, 1, 1695))) {
            // Writes false to a private superclass field found by a table name. The
            // record-and-close actions in onClick write true to a field found the same way. A
            // failure is only reported and the dialog stays shown.
            try {
                Field declaredField = dialog.getClass().getSuperclass().getDeclaredField(HexXorDecoderB.decode(stringTable, 3225, 8, 1851));
                declaredField.setAccessible(true);
                declaredField.set(dialog, false);
            }
            catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
        }

        // ダイアログの内容文字色を変更する
        try {
            // Reaches AlertDialog's private controller through table field names to get the title
            // and message views. Color.parseColor throws IllegalArgumentException on an empty or
            // malformed colour, and a missing field throws NoSuchFieldException. Either ends the
            // whole block, so a bad title colour also leaves the message colour unchanged.
            Field controllerField = AlertDialog.class.getDeclaredField(StringDecoder.decode(stringTable, 3233, 6, 1412));
            controllerField.setAccessible(true);
            Object controller = controllerField.get(dialog);
            Field titleViewField = controller.getClass().getDeclaredField(HexXorDecoderB.decode(stringTable, 3239, 10, 1221));
            titleViewField.setAccessible(true);
            TextView titleView = (TextView)titleViewField.get(controller);
            if(titleView != null) {
                titleView.setTextColor(Color.parseColor(configResult.titleColor));
            }
            Field messageViewField = controller.getClass().getDeclaredField(HexXorDecoderB.decode(stringTable, 3249, 12, 2468));
            messageViewField.setAccessible(true);
            TextView messageView = (TextView)messageViewField.get(controller);
            if(messageView != null) {
                messageView.setTextColor(Color.parseColor(configResult.messageColor));
            }
        }
        catch (Exception e) {
            publishProgress(new Exception[]{e});
        }

        // ボタンの文字色を変更する
        try {
            // Each button is coloured in its own try, because getButton returns null for a button
            // that was not added. The resulting exception must not stop the other buttons from
            // being coloured.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(configResult.positiveColor));
        }
        catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
        try {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(configResult.negativeColor));
        }
        catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
        try {
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(configResult.neutralColor));
        }
        catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
    }

    @Override
    public void onProgressUpdate(Object[] values) {
        // Receives the exceptions passed to publishProgress, on the UI thread, and uses only the
        // first element.
        Exception[] errors = (Exception[]) values;
        super.onProgressUpdate(errors);

        // エラーダイアログを出す
        Exception e = errors[0];
        // The full stack trace becomes the dialog message.
        String errorLog = Log.getStackTraceString(e);

        if(NoticeTask.debug && errors != null && e != null && !errorLog.isEmpty()) {
            // The positive button passes the trace and this task to ErrorCopyListener. The
            // negative button has no listener, so pressing it only closes the dialog.
            AlertDialog ad = new AlertDialog.Builder(activity)
                    .setTitle(decrypt(StringDecoder.decode(stringTable, 3357, 24, 3199)))
                    .setMessage(errorLog)
                    .setPositiveButton(HexXorDecoderD.decode(stringTable, 3381, 2, 1069), new ErrorCopyListener(this, errorLog))
                    .setNegativeButton(StringDecoder.decode(stringTable, 3383, 2, 2825), null)
                    .create();
            ad.show();
        }
    }

    /**
     * Returns the activity stored by the latest show or showAlways call. It is null until one of
     * them has run.
     */
    public static Activity getActivity() {
        return activity;
    }

    // 検査例外を宣言なしで再送出する
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original Throwable is thrown
        // as is. This lets checked exceptions leave a method that declares none. The
        // RuntimeException return type exists only so callers can write throw rethrow(e).
        throw (T) thrown;
    }

}
