package com.syrotix.futuxiaoyuan.my;

import android.widget.RadioGroup;

/**
 * Stores the checked button's label in selectedSex. UserInfoUpdateThread compares that label with
 * the gender strings.
 */
final class SexCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final EditPersonalInfoActivity activity;

    SexCheckedListener(EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {

        if (checkedId == activity.maleButton.getId()) {
            activity.selectedSex = activity.maleButton.getText().toString();
        } else if (checkedId == activity.femaleButton.getId()) {
            activity.selectedSex = activity.femaleButton.getText().toString();
        }
    }
}
