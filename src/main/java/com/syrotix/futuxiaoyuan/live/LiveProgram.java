/*
 * Plain fields that showLiveDetail fills, with id set to the row's position in the reply.
 */
package com.syrotix.futuxiaoyuan.live;

/** A past broadcast of a live channel, listed under its player. */
public class LiveProgram {
	long id;
	String title;
	String subtitle;
}
