/*
 * Maps weekday numbers to Chinese weekday labels, with Monday as 1 and Sunday as 7. getValue(int)
 * scans all constants for a matching pos, so 7 gives 周日, while any number outside 1 to 7, such as
 * 0, gives null.
 */
package com.jalvonor.common_lib.common;

public enum WeekTypeEnum {
    sunday(7, "周日"),
    monday(1, "周一"),
    tuesday(2, "周二"),
    wednesday(3, "周三"),
    thursday(4, "周四"),
    friday(5, "周五"),
    saturday(6, "周六");

    private int pos;
    private String value;

    public int getPos() {
        return pos;
    }

    /**
     * Setters change the enum constant itself, so the new pos or value applies across the whole
     * process.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    WeekTypeEnum(int pos, String value) {
        this.pos = pos;
        this.value = value;
    }

    public static String getValue(int index) {
        for (WeekTypeEnum weekType : values()) {
            if (weekType.getPos() == index) {
                return weekType.getValue();
            }
        }
        return null;
    }
}
