package com.quatetia.teacher.utils.customview.event;

/**
 * EventBus event: the bank chosen in BankCardActivity, by its label and key.
 */
public class SaveBankCardEvent {
    private final String mLabel;
    private final String mKey;

    public SaveBankCardEvent(String label, String key) {
        mLabel = label;
        mKey = key;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getKey() {
        return mKey;
    }
}
