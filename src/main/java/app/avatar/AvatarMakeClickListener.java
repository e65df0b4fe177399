/*
 * Routes a click to one of three static AvatarMakeActivity handlers, chosen by the action code
 * given at construction, and passes along the activity and the clicked view.
 */
package app.avatar;

import android.view.View;

import com.valtaza.cartoonavatarmaker.lib.ui.AvatarMakeActivity;

public final class AvatarMakeClickListener implements View.OnClickListener {
    // Selects which AvatarMakeActivity handler a click runs.
    public final int action;
    public final AvatarMakeActivity activity;

    public AvatarMakeClickListener(AvatarMakeActivity avatarMakeActivity, int action) {
        this.action = action;
        this.activity = avatarMakeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 runs onBackClick and 1 runs onUndoClick. Every other value, including a negative one,
        // runs onRedoClick.
        switch (this.action) {
            case 0:
                AvatarMakeActivity.onBackClick(this.activity, view);
                return;
            case 1:
                AvatarMakeActivity.onUndoClick(this.activity, view);
                return;
            default:
                AvatarMakeActivity.onRedoClick(this.activity, view);
                return;
        }
    }
}
