/*
 * Unit tests that need no pinned widget. BaseCountdownWidget.daysTo is checked against a fixed
 * afternoon, 20 December 2026, for dates without a year, dates with a year, today, and the empty
 * string. ChineseDate.toString is checked on four known days, one of them in a leap month. A
 * ComponentStore round trip is written and read through three different save and read methods,
 * which must share one stored list.
 */
package flc.ast.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import flc.ast.bean.ComponentBean;
import flc.ast.utils.ChineseDate;
import flc.ast.utils.ComponentStore;
import flc.ast.widget.countdown.BaseCountdownWidget;

/** The rules the widgets rest on: days to a date, lunar dates, the store of saved widgets. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    @Test
    public void daysToADateAcrossTheYearEnd() {
        // The 15:30 time of day shows that the count ignores hours: 11 days to 31 December plus 5
        // gives 16.
        Calendar today = new GregorianCalendar(2026, Calendar.DECEMBER, 20, 15, 30);
        // A date without a year that is already past this year counts to next year, so "1-5" gives
        // the same 16 as the full date.
        assertEquals(16, BaseCountdownWidget.daysTo("1-5", today));
        assertEquals(16, BaseCountdownWidget.daysTo("2027-1-5", today));
        // Today counts as 0, not as a full year ahead.
        assertEquals(0, BaseCountdownWidget.daysTo("12-20", today));
        // lunar New Year 2027 is 6 February, its eve the 5th
        assertEquals(47, BaseCountdownWidget.daysTo("", today));
    }

    @Test
    public void lunarDatesOfKnownDays() {
        assertEquals("正月初一", new ChineseDate(new GregorianCalendar(2024, Calendar.FEBRUARY, 10).getTime()).toString());
        assertEquals("腊月廿九", new ChineseDate(new GregorianCalendar(2025, Calendar.JANUARY, 28).getTime()).toString());
        assertEquals("八月十五", new ChineseDate(new GregorianCalendar(2025, Calendar.OCTOBER, 6).getTime()).toString());
        // A day in a leap month carries the 闰 prefix before the month name.
        assertEquals("闰二月初一", new ChineseDate(new GregorianCalendar(2023, Calendar.MARCH, 22).getTime()).toString());
    }

    @Test
    public void theStoreKeepsWhatEachEditorWrites() {
        List<ComponentBean> list = new ArrayList<>();
        list.add(new ComponentBean("/a.png", 1, 3, 7, "#6F500A", 9, "", ""));
        ComponentStore.saveComponents(list);
        List<ComponentBean> saved = ComponentStore.getComponentList();
        // The second bean is appended to the list read back and the whole list is saved again.
        // Finding 2 entries, not 3, shows saveComponentList replaces the stored list instead of
        // adding to it.
        saved.add(new ComponentBean("/b.png", 2, 12, 0, "", 0, "距离情人节", "2027-2-14"));
        ComponentStore.saveComponentList(saved);
        List<ComponentBean> all = ComponentStore.getComponents();
        assertEquals(2, all.size());
        // Only the first bean has a 3 among its arguments, so this value comes from that bean's
        // own data.
        assertEquals(3, all.get(0).getSelectWidget());
        assertEquals("距离情人节", all.get(1).getText());
        assertEquals(2, all.get(1).getType());
    }
}
