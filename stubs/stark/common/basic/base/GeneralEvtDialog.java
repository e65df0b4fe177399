// Stand-in for the stark.common framework's GeneralEvtDialog (the maker's framework, not served).
package stark.common.basic.base;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A confirm dialog: its text, a cancel button on the left and a confirm button on the right that runs the
 * given listener.
 */
public class GeneralEvtDialog extends AlertDialog {

    private GeneralEvtDialog(Builder builder) {
        super(builder.activity);
        setMessage(builder.content);
        setButton(BUTTON_NEGATIVE, builder.activity.getString(android.R.string.cancel), (d, w) -> dismiss());
        setButton(BUTTON_POSITIVE, builder.activity.getString(android.R.string.ok), (d, w) -> {
            if (builder.rightBtnListener != null) {
                builder.rightBtnListener.onClick(getButton(BUTTON_POSITIVE));
            }
        });
    }

    public static class Builder {
        private final Activity activity;
        private String content;
        private View.OnClickListener rightBtnListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            this.rightBtnListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
