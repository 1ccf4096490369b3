package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syradex.emu.R;

/** View binding of activity_personal_info: the avatar, name and phone rows, the logout row and the bound title bar. The real-name row is not handed to the constructor; it is looked up under the root. */
public final class ActivityPersonalInfoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout avatarItem;
    public final ImageView personalInfoAvatarIV;
    public final ConstraintLayout nameItem;
    public final TextView nameText;
    public final TextView idText;
    public final TextView phoneText;
    public final ConstraintLayout wechatItem;
    public final MultiLayoutBinding toolbar;
    public final ConstraintLayout logoutButton;

    public ActivityPersonalInfoBinding(ConstraintLayout root, ConstraintLayout avatarItem, ImageView personalInfoAvatarIV, ConstraintLayout nameItem, TextView nameText, TextView idText, TextView phoneText, ConstraintLayout wechatItem, MultiLayoutBinding toolbar, ConstraintLayout logoutButton) {
        this.root = root;
        this.avatarItem = avatarItem;
        this.personalInfoAvatarIV = personalInfoAvatarIV;
        this.nameItem = nameItem;
        this.nameText = nameText;
        this.idText = idText;
        this.phoneText = phoneText;
        this.wechatItem = wechatItem;
        this.toolbar = toolbar;
        this.logoutButton = logoutButton;
        this.realNameItem = ViewBindings.findChildViewById(root, R.id.personal_info_real_name_row);
        this.avatarImage = personalInfoAvatarIV;
        this.usernameText = nameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** The real-name row (personal_info_real_name_row). */
    public final ConstraintLayout realNameItem;

    /** The avatar image and the name text under the names the result callbacks read. */
    public final ImageView avatarImage;
    public final TextView usernameText;
}
