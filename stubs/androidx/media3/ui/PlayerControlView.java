package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for media3-ui's player controls under the members their merged click lambdas call
 * (address.ViewClickDispatcher 24, 25): media3-ui keeps these private under other names, and the
 * app plays no media. The settings button f0 opens the settings list M in the popup P; a settings
 * row opens its sub-list (O, the playback speeds) in the same popup.
 */
public class PlayerControlView extends FrameLayout {
    public final View f0;
    public final RecyclerView.Adapter<?> M;
    public final RecyclerView.Adapter<?> O;
    public final PopupWindow P;

    public PlayerControlView(Context context, View settingsButton, RecyclerView.Adapter<?> settings, RecyclerView.Adapter<?> speeds) {
        super(context);
        f0 = settingsButton;
        M = settings;
        O = speeds;
        P = new PopupWindow(context);
    }

    /** The settings button's click. */
    public static void a(PlayerControlView view) {
        view.c(view.M, view.f0);
    }

    /** Shows adapter's list in the settings popup under anchor. */
    public void c(RecyclerView.Adapter<?> adapter, View anchor) {
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        P.dismiss();
        P.setContentView(list);
        P.showAsDropDown(anchor);
    }

    /** A row of the settings list. */
    public static class d extends RecyclerView.ViewHolder {
        public final PlayerControlView this$0;

        public d(PlayerControlView controls, View row) {
            super(row);
            this$0 = controls;
        }

        public int d() {
            return getBindingAdapterPosition();
        }
    }
}
