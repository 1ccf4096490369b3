/*
 * Shows a paged list of rooms in the room_list_item layout, with RoomDiffCallback deciding which
 * rows change. Each bind loads the room logo into imageOne. It then fills the seats imageTwo to
 * imageFour from vsnum and the roominfo logos, and routes taps on clickView through a
 * TagClickListener built with tag 12 and the bound room. The callback passed to the constructor is
 * stored in listener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.R;
import com.syradex.emu.logic.model.RoomListBean;

import app.binding.RoomItemBinding;
import app.binding.RoomItemBaseBinding;
import app.ui.callbacks.RoomClickCallback;
import kotlin.jvm.functions.Function1;
import app.util2.ImageLoaderHelper;
import app.ui.holder.BindingViewHolder;
import app.ui.callback.TagClickListener;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RoomListAdapter extends PagingDataAdapter {
    /**
     * Set from the constructor argument and not read elsewhere in this class.
     */
    public final Function1 listener;

    public RoomListAdapter(RoomClickCallback listener2) {
        super(new RoomDiffCallback());
        this.listener = listener2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        RoomItemBaseBinding binding = (RoomItemBaseBinding) holder.binding;
        // A null item is a placeholder, and the method returns before touching the views, so a
        // recycled holder keeps its previous room.
        RoomListBean.DataBean bean = (RoomListBean.DataBean) getItem(index);
        String logo = null;
        ImageView imageView = null;
        if (bean == null) {
            return;
        }

        binding.setRoom(bean);

        // Applies setRoom immediately, before the images are loaded by hand below.
        binding.executePendingBindings();
        ImageLoaderHelper helper = ImageLoaderHelper.instance;
        String bindLogo = bean.getLogo();
        ImageView imageOne = binding.imageOne;
        Intrinsics.checkNotNullExpressionValue(imageOne, "one");
        // The room logo is loaded for every room, whatever vsnum is.
        helper.loadImage(bindLogo, imageOne);


        // vsnum sets the number of slots. Seats 2 to vsnum show the placeholder, and the remaining
        // image views are cleared. For example, vsnum 3 with one roominfo entry shows that entry's
        // logo in imageTwo, the placeholder in imageThree and nothing in imageFour. Values other
        // than 2, 3 and 4 clear imageTwo to imageFour.
        int getVsm = bean.getVsnum();
        if (getVsm != 2) {
            if (getVsm != 3) {
                if (getVsm == 4) {
                    // All three seats get the placeholder first. Seats that have a roominfo entry
                    // then have it overwritten by loadImage, in entry order.
                    binding.imageTwo.setImageResource(R.drawable.ic_roomplayer);
                    binding.imageThree.setImageResource(R.drawable.ic_roomplayer);
                    binding.imageFour.setImageResource(R.drawable.ic_roomplayer);
                    // A null roominfo leaves three placeholders. Entries past the third have no
                    // seat and are not shown.
                    if (bean.getRoominfo() != null) {
                        if (bean.getRoominfo().size() > 0) {
                            String left01 = bean.getRoominfo().get(0).getLogo();
                            ImageView Img01 = binding.imageTwo;
                            Intrinsics.checkNotNullExpressionValue(Img01, "two");
                            helper.loadImage(left01, Img01);
                        }
                        if (bean.getRoominfo().size() > 1) {
                            String right01 = bean.getRoominfo().get(1).getLogo();
                            ImageView Img12 = binding.imageThree;
                            Intrinsics.checkNotNullExpressionValue(Img12, "three");
                            helper.loadImage(right01, Img12);
                        }
                        if (bean.getRoominfo().size() > 2) {
                            logo = bean.getRoominfo().get(2).getLogo();
                            imageView = binding.imageFour;
                            Intrinsics.checkNotNullExpressionValue(imageView, "four");
                            helper.loadImage(logo, imageView);

                        }
                    }


                } else {
                    // Clears all seats so a recycled holder shows none from an earlier room.
                    binding.imageTwo.setImageDrawable(null);
                    binding.imageThree.setImageDrawable(null);
                    binding.imageFour.setImageDrawable(null);
                }

            } else {
                binding.imageTwo.setImageResource(R.drawable.ic_roomplayer);
                binding.imageThree.setImageResource(R.drawable.ic_roomplayer);
                // imageFour is cleared because a recycled holder may still show a seat from a
                // 4-slot room.
                binding.imageFour.setImageDrawable(null);
                if (bean.getRoominfo() != null) {
                    if (bean.getRoominfo().size() > 0) {
                        String leftLogo02 = bean.getRoominfo().get(0).getLogo();
                        ImageView img02 = binding.imageTwo;
                        Intrinsics.checkNotNullExpressionValue(img02, "two");
                        helper.loadImage(leftLogo02, img02);
                    }
                    if (bean.getRoominfo().size() > 1) {
                        logo = bean.getRoominfo().get(1).getLogo();
                        imageView = binding.imageThree;
                        Intrinsics.checkNotNullExpressionValue(imageView, "three");
                        helper.loadImage(logo, imageView);
                    }
                }

            }

        } else {
            binding.imageTwo.setImageResource(R.drawable.ic_roomplayer);
            // With vsnum 2, only imageTwo is a seat, filled by the first roominfo logo if there is
            // one.
            binding.imageThree.setImageDrawable(null);
            binding.imageFour.setImageDrawable(null);
            if (bean.getRoominfo() != null && bean.getRoominfo().size() > 0) {
                logo = bean.getRoominfo().get(0).getLogo();
                imageView = binding.imageTwo;
                Intrinsics.checkNotNullExpressionValue(imageView, "two");
                helper.loadImage(logo, imageView);

            }

        }

        // A new listener is built on every bind, so a tap reports the room currently bound to this
        // holder.
        binding.clickView.setOnClickListener(new TagClickListener(this, 12, bean));


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated from the parent's Context. Click wiring happens per bind, not here.
        RoomItemBaseBinding binding = (RoomItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.room_list_item, viewGroup, false);
        Intrinsics.checkNotNull(binding);
        return new BindingViewHolder(binding);
    }

}
