/*
 * Filled by ImageManager, which keeps only folders with at least one picture path.
 */
package com.syrotix.futuxiaoyuan.uploadmain.util;

import java.util.ArrayList;

/** A folder of pictures on the device: its name and the paths of its pictures. */
public class ImageFolder {
	public String name;
	public ArrayList<String> images = new ArrayList<String>();
}
