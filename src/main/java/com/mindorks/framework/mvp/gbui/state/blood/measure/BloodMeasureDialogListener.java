/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package com.mindorks.framework.mvp.gbui.state.blood.measure;

import android.content.DialogInterface;

class BloodMeasureDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
