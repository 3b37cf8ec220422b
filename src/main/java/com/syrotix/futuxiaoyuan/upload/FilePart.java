/*
 * Holds one upload part: the form field name, the file, the file name sent with it, a content
 * type, and an input stream opened on that file.
 */
package com.syrotix.futuxiaoyuan.upload;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * 文件对象，封装上传文件的路径，文件名，文件流 等。
 * 
 */
public final class FilePart {

	private File file;
	private InputStream stream;
	private byte[] bytes;
	// 文件的name
	private String name;
	// 文件名
	private String fileName;
	// 内容类型
	private String contentType = "application/octet-stream";

	public FilePart(String name, File file, String fileName, String contentType) {
		this.name = name;
		this.fileName = fileName;
		this.file = file;
		// The stream opens at construction and nothing here closes it. If the file is missing, the
		// error is printed and getStream returns null.
		try {
			this.stream = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// The constructor argument replaces the octet-stream default, even when it is null.
		this.contentType = contentType;
	}

	public final File getFile() {
		return file;
	}

	public final InputStream getStream() {
		return stream;
	}

	public final byte[] getBytes() {
		return bytes;
	}

	public final String getName() {
		return name;
	}

	public final String getFileName() {
		return fileName;
	}

	public final String getContentType() {
		return contentType;
	}

}
