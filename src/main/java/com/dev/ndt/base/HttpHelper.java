/*
 * Fetches text over HTTP. postRequest sends a POST with no body and returns the response body as a
 * string, while fetchJson issues a GET and parses the body into a JSONObject. Both read line by
 * line as UTF-8 and rebuild the text with a newline after each line.
 */
package com.dev.ndt.base;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/*
 * Make http request and return response.
 */

public class HttpHelper {
	static InputStream stream = null;
	static JSONObject json = null;

	static String cachedText = "";

	/**
	 * Returns null if the request fails; if reading stops with an IOException, the text read so
	 * far is still returned.
	 */
	public String postRequest(String url) {
		InputStream inputStream = null;
		String result = null;

		try {
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(url);
			HttpResponse response = httpClient.execute(httpPost);
			HttpEntity entity = response.getEntity();

			inputStream = entity.getContent();
		} catch (Exception e) {
			Messages.logInfo("IOException Exception");
		}
		
		if (null != inputStream) {
			// json is UTF-8 by default
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
				StringBuilder sb = new StringBuilder();
				String line = null;
				try {
					while ((line = reader.readLine()) != null) {
						// Each line gains a trailing "\n", so a body "a\r\nb" comes back as
						// "a\nb\n".
						sb.append(line + "\n");
					}
				} catch (IOException e) {
					Messages.logInfo("readLine IOException");
				} finally {
					reader.close();
					inputStream.close();
				}
				
				result = sb.toString();
			} catch (Exception e) {
				Messages.logInfo("Exception");
			}
		}
		
		return result;
	}

	/**
	 * Returns null on any failure, including a body that is not a JSON object.
	 */
	public JSONObject fetchJson(String url) {
		try {
			
			URL apiUrl = new URL(url);
			InputStream inputStream = apiUrl.openStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			reader.close();
			inputStream.close();
			
			return new JSONObject(sb.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
