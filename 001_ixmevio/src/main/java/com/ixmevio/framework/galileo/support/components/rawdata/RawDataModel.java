/*
 * Data model contract for a raw data block: a content type string plus an array of bytes. The
 * constants are common content type strings a caller can pass to setDataType, and RawDataImpl
 * keeps one model that its renderer reads.
 */
package com.ixmevio.framework.galileo.support.components.rawdata;

public interface RawDataModel 
{
// Tipical RFC types 
	
	public static final String RFC_TYPE_TEXT_PLAIN           			= "text/plain"; 
	/**
	 * RawDataModelImpl uses this value as its default type, so a model whose type was never set
	 * reports text/html.
	 */
	public static final String RFC_TYPE_TEXT_HTML            			= "text/html"; 
	public static final String RFC_TYPE_TEXT_XML            			= "text/xml"; 
	public static final String RFC_TYPE_TEXT_CSS            			= "text/css"; 	
	public static final String RFC_TYPE_TEXT_RICHTEXT        	  	= "text/richtext";
	public static final String RFC_TYPE_TEXT_ENRICHED					= "text/enriched";
	public static final String RFC_TYPE_TEXT_SEPARATED     			= "text/tab-separated";	
	/**
	 * Content type for arbitrary binary content that matches none of the more specific entries
	 * here.
	 */
	public static final String RFC_TYPE_APPLICATION_OCTETR 		= "application/octet-stream";
	public static final String RFC_TYPE_APPLICATION_POSTSCRIPT	= "application/postscript";	
	public static final String RFC_TYPE_APPLICATION_ODA				= "application/oda";	
	public static final String RFC_TYPE_APPLICATION_ATOMICMAIL	= "application/atomicmail";
	public static final String RFC_TYPE_APPLICATION_ANDREWRAW   = "application/andrew-inset";
	public static final String RFC_TYPE_APPLICATION_SLATE 			= "application/slate";
	public static final String RFC_TYPE_APPLICATION_WITA			  = "application/wita";
	public static final String RFC_TYPE_APPLICATION_DEC_DX			= "application/dec-dx";
	public static final String RFC_TYPE_APPLICATION_DCA_RFT			= "application/dca-rft";	
	public static final String RFC_TYPE_APPLICATION_MESSAGE			= "application/activemessage";
	public static final String RFC_TYPE_APPLICATION_RTF					= "application/rtf";	
	public static final String RFC_TYPE_APPLICATION_APPLEFILE		= "application/applefile";
	public static final String RFC_TYPE_APPLICATION_MACRAW			= "application/mac-binhex-40";	
	public static final String RFC_TYPE_APPLICATION_NEWS_MSG		= "application/news-message-id";
	public static final String RFC_TYPE_APPLICATION_NEW_TRANS		= "application/news-transmission";
	public static final String RFC_TYPE_APPLICATION_WORDPERFECT		= "application/ wordperfect5.1";	
	public static final String RFC_TYPE_APPLICATION_PDF     = "application/pdf";
	public static final String RFC_TYPE_APPLICATION_ZIP 		= "application/zip";
	public static final String RFC_TYPE_APPLICATION_MACWRITEII  	= "application/macwriteii";
	public static final String RFC_TYPE_APPLICATION_MSWORD  	= "application/msword";
	public static final String RFC_TYPE_APPLICATION_PRINTING   	= "application/remote-printing";		
	
	/**
	 * Image, audio and video types follow; like the ones above, they are plain strings compared by
	 * nothing in this interface.
	 */
	public static final String RFC_TYPE_IMAGE_JPEG					= "image/jpeg";
	public static final String RFC_TYPE_IMAGE_GIF						= "image/gif";	
	public static final String RFC_TYPE_IMAGE_IEF						= "image/ief";
	public static final String RFC_TYPE_IMAGE_TIFF					= "image/tiff";	
	
	public static final String RFC_TYPE_AUDIO_BASIC					= "audio/basic";	
	
	public static final String RFC_TYPE_VIDEO_MPEG				= "video/mpeg";
	public static final String RFC_TYPE_VIDEO_QUICKTIME		= "video/quicktime";			
	
	
	/**
	 * Accepts any string, not only these constants; RawDataModelImpl rejects null and the empty
	 * string with IllegalArgumentException and keeps the previous type.
	 */
	public void setDataType(String aDataType);

	public String getDataType();
	
	/**
	 * RawDataModelImpl stores the array reference as given, so later writes to the caller's array
	 * change the model's content; null is accepted and is also the initial value.
	 */
	public void setData(byte[] aData);
	
	/**
	 * May return null when no data was set; readers need to handle that case.
	 */
	public byte[] getData(); 
	
}
