// Stand-in for Android-PickerView 4.1.x com.bigkoo.pickerview.model.IPickerViewData: an option item
// that supplies its own wheel text (other items are shown with toString()).
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
