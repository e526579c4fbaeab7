// Stand-in for androidx.appcompat's AlertDialog (not served by the registries here): a framework
// AlertDialog that shows a given single-choice list and hands it back from getListView().
package androidx.appcompat.app;

import android.content.Context;
import android.widget.ListView;

/**
 * Extends the framework dialog here; appcompat's AlertDialog extends AppCompatDialog.
 */
public class AlertDialog extends android.app.AlertDialog {
    private final ListView list;

    public AlertDialog(Context context, ListView list) {
        super(context);
        this.list = list;
        if (list != null) {
            setView(list);
        }
    }

    @Override
    public ListView getListView() {
        return list;
    }
}
