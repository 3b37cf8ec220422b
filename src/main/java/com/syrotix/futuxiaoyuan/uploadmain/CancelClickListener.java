/*
 * Handles the cancel button: it empties the shared upload selection in UploadCache, then closes
 * the upload activity.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.view.View;

final class CancelClickListener
        implements android.view.View.OnClickListener
{
    final ImageUploadActivity activity;

    CancelClickListener(ImageUploadActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
    	ImageUploadActivity.clearSelection();
        activity.finish();
    }

}
