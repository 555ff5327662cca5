// Stand-in for Android-PickerView 4.1.x com.bigkoo.pickerview.view.OptionsPickerView: one to three
// linked option wheels (level 2 items = list per level-1 index, level 3 = list per level-1/level-2
// index). Moving an upper wheel resets the lower ones to their first item.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheelViews = new WheelView[3];
    private final int[] selected = new int[3];
    private List<T> items1;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options, "optionspicker");
        selected[0] = options.option1;
        selected[1] = options.option2;
        selected[2] = options.option3;
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheelViews[i] = addWheel("options" + (i + 1));
            wheelViews[i].setOnItemSelectedListener(index -> {
                selected[level] = index;
                for (int j = level + 1; j < 3; j++) {
                    // This stub always resets every lower wheel to its first item.
                    // Android-PickerView does so only when isRestoreItem is set. By default it
                    // keeps the lower wheel's position, capped to the new list's last index.
                    selected[j] = 0;
                }
                refresh();
                if (options.optionsSelectChangeListener != null) {
                    options.optionsSelectChangeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
                }
            });
        }
        refresh();
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refresh();
    }

    /** 逐级显示：每级先限制下标，再按它取下一级 */
    private void refresh() {
        show(0, items1);
        show(1, items2 == null ? null : (List<?>) at(items2, selected[0]));
        show(2, items3 == null ? null : (List<?>) at((List<?>) at(items3, selected[0]), selected[1]));
    }

    /** 列表在 setPicker 之后才填入也照样显示（库的滚轮直接读这些列表） */
    @Override
    public void show() {
        refresh();
        super.show();
    }

    private static Object at(List<?> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void show(int level, List<?> list) {
        WheelView wheel = wheelViews[level];
        boolean used = level == 0 || (level == 1 ? items2 != null : items3 != null);
        wheel.setVisibility(used ? View.VISIBLE : View.GONE);
        List<String> texts = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item);
                texts.add(text + options.labels[level]);
            }
        }
        selected[level] = Math.max(0, Math.min(selected[level], texts.size() - 1));
        wheel.setItems(texts);
        wheel.setCurrentItem(selected[level]);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], layoutRoot);
        }
    }
}
