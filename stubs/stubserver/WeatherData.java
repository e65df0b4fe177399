// Stand-in data of the weather service answered by StubServer (path /weather?city=...).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The weather of the cities the stand-in service knows: each city has a temperature, a humidity, a wind and a
 * run of weather codes; today is the first code of the run, the next five days follow it.
 */
class WeatherData {

    private static final Map<String, Object[]> CITIES = new LinkedHashMap<>();
    private static final Map<String, String> INFO = new LinkedHashMap<>();

    static {
        city("北京", 2, 35, "北风", "00", "01", "02", "00", "14", "01");
        city("上海", 9, 70, "东北风", "01", "07", "02", "01", "00", "03");
        city("天津", 1, 40, "西北风", "00", "00", "01", "02", "00", "01");
        city("重庆", 10, 80, "无持续风向", "02", "18", "07", "02", "01", "02");
        city("广州", 19, 65, "东风", "01", "00", "03", "07", "01", "00");
        city("深圳", 20, 68, "东南风", "00", "01", "00", "03", "01", "02");
        city("珠海", 19, 70, "东风", "01", "01", "03", "00", "00", "02");
        city("杭州", 8, 72, "北风", "02", "07", "08", "02", "01", "00");
        city("宁波", 9, 75, "东北风", "07", "02", "01", "00", "01", "07");
        city("温州", 12, 74, "东风", "01", "02", "07", "03", "01", "00");
        city("南京", 5, 60, "东北风", "01", "02", "53", "01", "00", "07");
        city("苏州", 7, 68, "北风", "02", "01", "07", "02", "00", "01");
        city("成都", 9, 82, "无持续风向", "18", "02", "02", "07", "02", "01");
        city("武汉", 6, 66, "北风", "02", "00", "01", "07", "08", "02");
        city("西安", 3, 45, "西北风", "53", "00", "01", "02", "14", "00");
        INFO.put("00", "晴");
        INFO.put("01", "多云");
        INFO.put("02", "阴");
        INFO.put("03", "阵雨");
        INFO.put("07", "小雨");
        INFO.put("08", "中雨");
        INFO.put("14", "小雪");
        INFO.put("18", "雾");
        INFO.put("53", "霾");
    }

    private static void city(String name, int temperature, int humidity, String wind, String... wids) {
        CITIES.put(name, new Object[]{temperature, humidity, wind, wids});
    }

    static Map<String, Object> answer(Map<String, String> query) {
        String name = query.get("city");
        Object[] city = CITIES.get(name != null && name.endsWith("市") ? name.substring(0, name.length() - 1) : name);
        if (city == null) {
            throw new IllegalArgumentException("unknown city: " + name);
        }
        int temperature = (Integer) city[0];
        String[] wids = (String[]) city[3];
        Map<String, Object> realtime = new LinkedHashMap<>();
        realtime.put("temperature", String.valueOf(temperature));
        realtime.put("humidity", String.valueOf(city[1]));
        realtime.put("info", INFO.get(wids[0]));
        realtime.put("wid", wids[0]);
        realtime.put("direct", city[2]);
        // The wind power is one fixed value for every city and every call, whereas a live weather
        // service reports the wind measured at the time.
        realtime.put("power", "3级");
        List<Map<String, Object>> future = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (int i = 1; i < wids.length; i++) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            Map<String, Object> wid = new LinkedHashMap<>();
            wid.put("day", wids[i]);
            wid.put("night", wids[i]);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("date", format.format(day.getTime()));
            item.put("temperature", (temperature - 4 + i % 3) + "/" + (temperature + 3 + i % 2) + "℃");
            item.put("weather", INFO.get(wids[i]));
            item.put("wid", wid);
            future.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("city", name);
        data.put("realtime", realtime);
        data.put("future", future);
        return data;
    }
}
