// Stands in for Android-PickerView's IPickerViewData (com.bigkoo.pickerview.model): an option that names itself.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
