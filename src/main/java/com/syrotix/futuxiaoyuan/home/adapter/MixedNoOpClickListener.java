/*
 * Click listener whose onClick does nothing. HomeMixedAdapter sets it on a comment row's block,
 * which makes that block clickable without any action.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

final class MixedNoOpClickListener implements android.view.View.OnClickListener
{

    final HomeMixedAdapter owner;

    MixedNoOpClickListener(HomeMixedAdapter adapter)
    {
        owner = adapter;
        
    }

    public final void onClick(View view)
    {
    }
}
