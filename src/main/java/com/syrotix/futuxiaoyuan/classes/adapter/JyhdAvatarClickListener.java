/*
 * Opens JYHDUserActivity for the tapped row's user, passing its head image URL, user name and user
 * id as extras. The entry is looked up in the adapter's list at click time using the position
 * captured when the row was bound.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.classes.JYHDUserActivity;
import com.syrotix.futuxiaoyuan.classes.model.JyhdVo;

final class JyhdAvatarClickListener implements View.OnClickListener {
    final JyhdAdapter owner;
    private final int position;

    JyhdAvatarClickListener(final JyhdAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, JYHDUserActivity.class);
        intent.putExtra("headurl", ((JyhdVo)owner.items.get(position)).getHeadImgUrl());
        intent.putExtra("username", ((JyhdVo)owner.items.get(position)).getUsername());
        intent.putExtra("userid", ((JyhdVo)owner.items.get(position)).getUserId());
        owner.context.startActivity(intent);
    }
}
