/*
 * Holds the views of the mine tab. inflate builds the layout and may add it to the parent, then
 * bind runs the private constructor. The constructor looks up every view through find and groups
 * the header and the VIP row into UserHeader and VipRow. Several public fields are aliases set
 * from others, so two names can point at one view, and writing through either changes the same
 * widget.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syradex.emu.R;

/**
 * View binding of fragment_mine (MineFragment). The red dot, the VIP icon and the VIP text are also
 * reachable under the names the result handlers use (newsDot, vipBadge, vipText, vipRow.vipIcon).
 */
public final class FragmentMineBinding implements ViewBinding {
    public final NestedScrollView root;
    public final UserHeader userHeader;
    public final TextView userName;
    public final ImageView personalInfoIcon;
    public final View dot;
    public final View newsDot;
    public final VipRow vipRow;
    public final ImageView vipIcon;
    public final ImageView vipBadge;
    public final TextView vipTag;
    public final TextView vipText;
    public final TextView openVip, freeVip, myGift, activityCenter, notification, feedback, checkUpdate, shareApp, aboutUs;

    /** The header block: avatar and member tag. */
    public static final class UserHeader {
        public final ConstraintLayout constraintRoot;
        public final ImageView avatar;
        public final TextView tag;

        /**
         * Package-private; the binding builds the header from three views it has already looked
         * up.
         */
        UserHeader(ConstraintLayout constraintRoot, ImageView avatar, TextView tag) {
            this.constraintRoot = constraintRoot;
            this.avatar = avatar;
            this.tag = tag;
        }
    }

    /** The VIP row: its icon and label. */
    public static final class VipRow {
        public final LinearLayout root;
        public final ImageView vipIcon;
        public final TextView vipTag;

        VipRow(LinearLayout root, ImageView vipIcon, TextView vipTag) {
            this.root = root;
            this.vipIcon = vipIcon;
            this.vipTag = vipTag;
        }
    }

    private FragmentMineBinding(View root) {
        this.root = (NestedScrollView) root;
        this.userHeader = new UserHeader((ConstraintLayout) find(root, R.id.user_header), (ImageView) find(root, R.id.avatar), (TextView) find(root, R.id.tag));
        this.userName = (TextView) find(root, R.id.user_name);
        this.personalInfoIcon = (ImageView) find(root, R.id.personal_info_icon);
        this.dot = find(root, R.id.dot);
        // Alias, not a second view: newsDot and dot hold the same reference, so hiding one hides
        // the other.
        this.newsDot = this.dot;
        this.vipRow = new VipRow((LinearLayout) find(root, R.id.vip_row), (ImageView) find(root, R.id.vip_icon), (TextView) find(root, R.id.vip_tag));
        // vipIcon and vipBadge both take the row's icon, and vipTag and vipText both take the
        // row's label, so these four top-level fields name only two widgets.
        this.vipIcon = this.vipRow.vipIcon;
        this.vipBadge = this.vipRow.vipIcon;
        this.vipTag = this.vipRow.vipTag;
        this.vipText = this.vipRow.vipTag;
        this.openVip = (TextView) find(root, R.id.open_vip);
        this.freeVip = (TextView) find(root, R.id.free_vip);
        this.myGift = (TextView) find(root, R.id.my_gift);
        this.activityCenter = (TextView) find(root, R.id.activity_center);
        this.notification = (TextView) find(root, R.id.notification);
        this.feedback = (TextView) find(root, R.id.feedback);
        this.checkUpdate = (TextView) find(root, R.id.check_update);
        this.shareApp = (TextView) find(root, R.id.share_app);
        this.aboutUs = (TextView) find(root, R.id.about_us);
    }

    /**
     * Fails during bind with NullPointerException naming the missing resource, so every field the
     * constructor fills is non-null once bind returns.
     */
    private static View find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * The parent is passed to inflate only for layout params and attachment is done by hand.
     * Parent must therefore be non-null when attachToParent is true, or addView throws
     * NullPointerException.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * root must be a NestedScrollView whose subtree holds every id looked up, or the constructor
     * throws ClassCastException or NullPointerException.
     */
    public static FragmentMineBinding bind(View root) {
        return new FragmentMineBinding(root);
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
