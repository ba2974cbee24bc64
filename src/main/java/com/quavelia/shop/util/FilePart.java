package com.quavelia.shop.util;

import java.io.InputStream;

class FilePart {

	final InputStream stream;
	final String contentType;
	private final String fileName;

	FilePart(InputStream stream, String fileName, String contentType) {
		this.stream = stream;
		this.fileName = fileName;
		this.contentType = contentType;
	}

	String getFileName() {
		return fileName;
	}
}
