// Small working replacement for the colour picker com.flask.colorpicker, which no registry here
// serves: told of each colour that a touch picks.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
