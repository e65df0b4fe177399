/*
 * Robolectric test that builds the home screen through its full lifecycle, checks that the first
 * tab starts shown and selected, then clicks the fourth tab and checks that it becomes selected.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsWithTabBar() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(activity.mDataBinding.tvHomeTab1.isShown());
        assertTrue(activity.mDataBinding.tvHomeTab1.isSelected());
        activity.mDataBinding.tvHomeTab4.performClick();
        assertTrue(activity.mDataBinding.tvHomeTab4.isSelected());
    }
}
