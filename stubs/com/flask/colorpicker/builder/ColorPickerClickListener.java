// Small working replacement for the colour picker com.flask.colorpicker, which no registry here
// serves: handed the picked colour when the dialog's positive button is tapped.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
