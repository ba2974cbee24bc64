/*
 * Collects text fields and input streams under keys and turns them into a multipart HTTP entity.
 * The add methods store file parts as FilePart values and text in stringParts; build writes the
 * text parts first and then the file parts into a MultipartBody, flagging the last file part. Null
 * keys, values or streams are dropped silently, and a repeated key replaces the earlier entry.
 */
package com.quavelia.shop.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpEntity;

public class MultipartParams
{
	/**
	 * Maps each key to its FilePart. ConcurrentHashMap rejects null keys and values, which the
	 * checks in the add methods avoid.
	 */
	protected ConcurrentHashMap fileParts;

	protected ConcurrentHashMap stringParts;

	public MultipartParams()
	{
		initMaps();
	}

	private void initMaps()
	{
		stringParts = new ConcurrentHashMap();
		fileParts = new ConcurrentHashMap();
	}

	public HttpEntity build()
	{
		MultipartBody entity = null;
		// Returns null when no file was added, even if text parts exist.
		if (!fileParts.isEmpty())
		{
			entity = new MultipartBody();
			Set keys = stringParts.entrySet();

			for (Iterator it = keys.iterator(); it.hasNext();)
			{
				Map.Entry entry = (Map.Entry) it.next();
				entity.addStringPart((String) entry.getKey(), (String) entry.getValue());
			}

			// lastInd is a position in the file-part iteration, and the loop below advances index
			// for every entry so the two stay aligned.
			int lastInd = fileParts.entrySet().size() - 1;
			int index = 0;

			keys = fileParts.entrySet();
			for (Iterator it = keys.iterator(); it.hasNext();)
			{
				Map.Entry entry=(Map.Entry) it.next();
				FilePart md = (FilePart) entry
						.getValue();
				if (md.stream != null)
				{
					boolean lastOne = index == lastInd;
					// Without a content type the shorter overload is used, leaving the type to
					// MultipartBody.
					if (md.contentType != null)
					{
						entity.addFilePart((String) entry.getKey(), md.getFileName(),
								md.stream, md.contentType, lastOne);
					}
					else
					{
						entity.addFilePart((String) entry.getKey(), md.getFileName(),
								md.stream, lastOne);
					}
				}
				index++;
			}

		}
		return entity;
	}

	public void addFile(String key, File file)
	{
		try
		{
			// The opened stream is stored in the part and not closed here. A missing file is only
			// printed, and the key is left out.
			addStream(key, new FileInputStream(file), file.getName());
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
	}

	public void addStream(String key, InputStream stream, String name)
	{
		addStreamWithType(key, stream, name, null);
	}

	public void addStreamWithType(String key, InputStream stream, String name,
			String contentType)
	{
		if ((key != null) && (stream != null))
		{
			fileParts.put(key, new FilePart(
					stream, name, contentType));
		}
	}

	public void addString(String key, String value)
	{
		if ((key != null) && (value != null))
		{
			stringParts.put(key, value);
		}
	}
}
