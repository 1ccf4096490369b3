package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GiftItemBinding;
import app.dialog.CopyTextDialog;
import app.ui.holder.BindingViewHolder;
import app.util2.ImageLoaderHelper;
import views.ViewFinder;

import com.syradex.emu.logic.model.MyGiftBean;
import com.syradex.emu.ui.activity.AppDetailActivity;

import kotlin.jvm.functions.Function1;

/**
 * The claimed gifts of MyGiftActivity, a page at a time (GiftLoadTask submits the pages). Each row
 * (item_gift) shows the game logo, the gift title and description; the logo opens the game's detail
 * page, the button shows the gift code in a copy dialog, and a long press hands the gift to the
 * listener (GiftClaimHandler: removes the claimed gift).
 */
public final class GiftAdapter extends PagingDataAdapter<MyGiftBean.TempBean.Gift, RecyclerView.ViewHolder> {
    public final Context context;
    public final Function1 giftListener;

    public GiftAdapter(Context context, Function1 giftListener) {
        super(new GiftDiff());
        this.context = context;
        this.giftListener = giftListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(2131427453, parent, false);
        int id = 2131230924;
        TextView statusView = (TextView) ViewFinder.findChildViewById(view, 2131230924);
        if (statusView != null) {
            id = 2131231008;
            TextView descView = (TextView) ViewFinder.findChildViewById(view, 2131231008);
            if (descView != null) {
                id = 2131231186;
                ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, 2131231186);
                if (iconView != null) {
                    id = 2131232009;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131232009);
                    if (titleView != null) {
                        return new BindingViewHolder(new GiftItemBinding(iconView, statusView, descView, titleView, (ConstraintLayout) view));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GiftItemBinding binding = (GiftItemBinding) ((BindingViewHolder) holder).binding;
        MyGiftBean.TempBean.Gift gift = getItem(position);
        if (gift == null) {
            // a row whose gift has not loaded yet shows nothing of the gift it showed before
            binding.icon.setImageDrawable(null);
            binding.title.setText(null);
            binding.desc.setText(null);
            binding.icon.setOnClickListener(null);
            binding.status.setOnClickListener(null);
            return;
        }
        ImageLoaderHelper.instance.loadWithRadius(10.0f, binding.icon, gift.getLogo());
        binding.title.setText(gift.getTitle());
        binding.desc.setText(gift.getDesc());
        binding.status.setText("复制");
        binding.icon.setOnClickListener(v -> AppDetailActivity.Companion.start(this.context, gift.getGameid()));
        binding.status.setOnClickListener(v -> {
            CopyTextDialog dialog = new CopyTextDialog(this.context);
            dialog.setTitleText(gift.getTitle());
            dialog.setContentText(gift.getLibaoKey());
            dialog.setFooterText(gift.getDesc());
            dialog.show();
        });
        binding.getRoot().setOnLongClickListener(v -> {
            this.giftListener.invoke(gift);
            return true;
        });
    }

    /** Rows are the same gift when their ids match, and unchanged when all fields match. */
    public static final class GiftDiff extends DiffUtil.ItemCallback<MyGiftBean.TempBean.Gift> {
        @Override
        public boolean areItemsTheSame(MyGiftBean.TempBean.Gift oldItem, MyGiftBean.TempBean.Gift newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(MyGiftBean.TempBean.Gift oldItem, MyGiftBean.TempBean.Gift newItem) {
            return oldItem.equals(newItem);
        }
    }
}
