/*
 * Builds one multipart body from text fields and files, posts it with a new HTTP client for each
 * call, and returns the reply's body as text.
 */
package com.syrotix.futuxiaoyuan.upload;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

/** Posts form fields and files to a URL as one multipart/form-data request. */
public final class HttpUploader {

	private HttpUploader() {
	}

	/** Returns the reply's body; throws when the server cannot be reached. */
	public static String upload(String url, Map<String, String> params, FilePart[] parts) throws IOException {
		MultipartEntityBuilder builder = MultipartEntityBuilder.create();
		// Text fields are declared UTF-8, so non-ASCII values reach the server intact.
		ContentType text = ContentType.create("text/plain", Charset.forName("UTF-8"));
		for (Map.Entry<String, String> param : params.entrySet()) {
			builder.addTextBody(param.getKey(), param.getValue(), text);
		}
		for (FilePart part : parts) {
			// Each part carries its own content type and file name, so the server sees the upload
			// as a file, not as a plain field.
			builder.addBinaryBody(part.getName(), part.getFile(), ContentType.create(part.getContentType()),
					part.getFileName());
		}
		HttpPost post = new HttpPost(url);
		post.setEntity(builder.build());
		HttpResponse response = new DefaultHttpClient().execute(post);
		// The status code is not read: a success and an error page alike return their body.
		return EntityUtils.toString(response.getEntity());
	}
}
