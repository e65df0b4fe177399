/*
 * Shows a row of daily forecasts. For each Weather.Future the item provider sets an icon chosen
 * from the day's wid.day code and a short date label. The date string is parsed with the
 * yyyy-MM-dd pattern and reformatted to MM/dd, so a year-month-day value shows only month and day.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cylxx.hxbz.xved.R;
import flc.ast.utils.WeatherIcon;

import java.text.SimpleDateFormat;

import stark.common.apis.base.Weather;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WeatherAdapter extends StkProviderMultiAdapter<Weather.Future> {
    public WeatherAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new WeatherItemProvider());
    }

    public class WeatherItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_weather;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            Weather.Future item = (Weather.Future) data;

            // The value from WeatherIcon.getIcon is passed to setImageResource, so it must be a drawable resource
            // id.
            helper.setImageResource(R.id.ivWeatherItemImg, WeatherIcon.getIcon(item.wid.day));
            // A new SimpleDateFormat is built on each bind. The parse turns item.date into epoch
            // millis, and millis2String formats those millis with the MM/dd pattern.
            helper.setText(R.id.tvWeatherItemText, TimeUtils.millis2String(TimeUtils.string2Millis(item.date, new SimpleDateFormat("yyyy-MM-dd")), "MM/dd"));
        }
    }
}
