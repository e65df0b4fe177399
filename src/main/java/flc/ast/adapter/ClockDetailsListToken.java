package flc.ast.adapter;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyClockDetailsBean;

import java.util.List;

/**
 * The Gson type of the CLOCK_DETAILS_RECORD list that ClockRecordAdapter reads.
 */
public class ClockDetailsListToken extends TypeToken<List<MyClockDetailsBean>> {

    public ClockDetailsListToken(ClockRecordAdapter adapter) {
    }
}
