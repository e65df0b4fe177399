// Stand-in for the stark.common framework's weather bean (the maker's framework, not served).
package stark.common.apis.base;

import java.util.List;

/**
 * The weather of a city: now, and the coming days. Codes ("wid") are two-digit weather codes ("00" sunny ...).
 */
public class Weather {

    public String city;
    public Realtime realtime;
    public List<Future> future;

    public static class Realtime {
        public String temperature;
        public String humidity;
        public String info;
        public String wid;
        public String direct;
        public String power;
    }

    public static class Future {
        public String date;
        public String temperature;
        public String weather;
        public Wid wid;
    }

    public static class Wid {
        public String day;
        public String night;
    }
}
