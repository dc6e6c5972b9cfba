/*
 * Holds a character row's binding, built once from the row view, and the owning adapter, whose
 * context is used to load images.
 */
package app.ui.list;

import android.view.View;

import com.google.android.gms.internal.measurement.b3_2;

import androidx.recyclerview.widget.RecyclerView;

public final class CharacterHolder extends RecyclerView.ViewHolder {
    public final CharacterAdapter adapter;
    public final b3_2 binding;

    public CharacterHolder(CharacterAdapter characterAdapter, View view) {
        super(view);
        this.adapter = characterAdapter;
        this.binding = b3_2.r(view);
    }
}
