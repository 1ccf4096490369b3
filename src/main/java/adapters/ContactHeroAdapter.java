/*
 * Shows the bonds a team reaches as plain text rows, each built in code. A row reads the bond's
 * unit count and name, and either part is left out when it is null.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.game.game_helper.bean.TeamBean;
import com.syradex.emu.R;

import java.util.ArrayList;
import java.util.List;

import density.DensityUtil;

/**
 * The bonds a team reaches, on the team detail screen: each shown as its unit count and name,
 * e.g. "2 Name".
 */
public class ContactHeroAdapter extends RecyclerView.Adapter<ContactHeroAdapter.ContactHolder> {
    public final List<TeamBean.TranslateBean.ContactBean> contacts;
    public final Context context;

    public ContactHeroAdapter(List<TeamBean.TranslateBean.ContactBean> contacts, Context context) {
        // A null list becomes an empty one, so the row count is 0 instead of failing. A non-null
        // list is kept as it is, not copied.
        this.contacts = contacts == null ? new ArrayList<>() : contacts;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @NonNull
    @Override
    public ContactHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A 4 dp padding on every side of each text row.
        int padding = DensityUtil.dpToPx(context, 4);
        TextView text = new TextView(context);
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ContactHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactHolder holder, int position) {
        TeamBean.TranslateBean.ContactBean contact = contacts.get(position);
        String num = contact.getNum();
        // The count "2" and the name "Name" give "2 Name". A null count leaves just "Name", and a
        // null name leaves "2 " with its trailing space.
        holder.text.setText((num == null ? "" : num + " ") + (contact.getName() == null ? "" : contact.getName()));
    }

    public static class ContactHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ContactHolder(@NonNull TextView text) {
            super(text);
            this.text = text;
        }
    }
}
