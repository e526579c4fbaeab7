// Stand-in for Material's MaterialAlertDialogBuilder (not served by the registries here): builds
// the appcompat AlertDialog stand-in with a single-choice list and two buttons.
package com.google.android.material.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

/**
 * Unlike Material's builder, which extends appcompat's AlertDialog.Builder, this is a plain class
 * with only these setters, so title and message setters and show() are absent.
 */
public class MaterialAlertDialogBuilder {
    private final Context context;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private CharSequence[] items;
    private int checkedItem;

    public MaterialAlertDialogBuilder(Context context) {
        this.context = context;
    }

    public MaterialAlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public MaterialAlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    /** The item listener is not used: the choice is read back from the list. */
    public MaterialAlertDialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem,
            DialogInterface.OnClickListener listener) {
        this.items = items;
        this.checkedItem = checkedItem;
        return this;
    }

    public AlertDialog create() {
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, items));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setItemChecked(checkedItem, true);
        AlertDialog dialog = new AlertDialog(context, list);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
        return dialog;
    }
}
