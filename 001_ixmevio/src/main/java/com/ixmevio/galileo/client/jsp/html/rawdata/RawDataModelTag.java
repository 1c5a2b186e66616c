package com.ixmevio.galileo.client.jsp.html.rawdata;

import com.ixmevio.framework.galileo.support.components.rawdata.RawDataModel;
import com.ixmevio.framework.galileo.support.components.rawdata.RawDataModelImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;

import javax.servlet.jsp.JspException;

/**
 * RawData model tag implementation for HTML client.
 * <p/> Saves its model as a bean, loads it from a bean into the ancestor
 * <code>RawDataTag</code>, or works with the model of the ancestor tag.
 */
public class RawDataModelTag extends TagBeanManagerImpl {

	/**
	 * Resolved once when the class loads. If RawDataTag cannot be found, the class itself fails to
	 * load with NoClassDefFoundError rather than failing later per request.
	 */
	private static final Class fAncestorClass;

	static Class ancestorClassCache;

	static {
		// The ancestor tag class is resolved by name.
		{
		Class ancestorClass = ancestorClassCache;
		if (ancestorClass == null) {

			try {
				ancestorClass = Class
				.forName("com.ixmevio.galileo.client.jsp.html.rawdata.RawDataTag");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			ancestorClassCache = ancestorClass;
		}
		fAncestorClass = ancestorClass;
		}
	}


	private RawDataModel fRawDataModel = null;

	//data type
	private String fDataType = null;

	/**
	 * Create a RawDataModel instance if need, and return is.
	 * 
	 * @return RawDataModel instance.
	 */
	private RawDataModel getRawDataModel() {
		if (fRawDataModel == null) {
			fRawDataModel = new RawDataModelImpl();
		}
		return fRawDataModel;
	}

	/**
	 * Change the current RawDataModel instance with
	 * specified instance.
	 * 
	 * @param aRawDataModel
	 */
	private void setRawDataModel(RawDataModel aRawDataModel) {
		fRawDataModel = aRawDataModel;
	}

	/**
	 * Set the data type property.
	 * 
	 * @param aDataType
	 */
	public void setDataType(String aDataType) {
		// An empty string is rejected as well as null, although the message mentions only null.
		if (aDataType == null || aDataType.length() == 0) {
			throw new IllegalArgumentException("RawData: Data type can't be null.");
		}
		fDataType = aDataType;
	}

	public String getDataType() {
		return fDataType;
	}
	
    /**
     * Checks if tag parameters correctness for beans working.
     * Get correct RawData component into which this model will set (ancestor)
     * Load (if tag is child) or save model to scope. 
     * Set tags parameters such as DataType to RawDataModel
     */
    public int doStartTag() throws JspException {
		String beanName = getBeanName();
		int scope = getScopeIntValue();
		int result = EVAL_BODY_AGAIN;
		// A scope other than -1 or an overwrite setting has no effect without a bean name, so
		// either one without 'beanName' is an error.
		if (beanName == null && (scope != -1 || getOverwriteExistent() != null)) {
			throw new JspException("Must specify 'beanName'.");
		}
		RawDataTag rawDataTag = (RawDataTag) RawDataTag.findAncestorWithClass(
			this, fAncestorClass);
		// There are three modes. Without an ancestor, the model is saved as a bean. With an
		// ancestor and a bean name, the bean is loaded into the ancestor. With an ancestor only,
		// the ancestor's model is used.
		if (rawDataTag == null) {
			if (beanName != null) {
				//Saving current model
				setRawDataModel(null);
				Object bean = saveBean(getRawDataModel());
				// The bean returned by saveBean, not the local model, becomes the model, so the
				// data type and body text set later go into that bean.
				if (bean == null || !(bean instanceof RawDataModel)) {
					throw new JspException("Illegal bean type.");
				}
				setRawDataModel((RawDataModel)bean);
			} else {
				throw new JspException
					("Must specify 'beanName' or uses ancestor tag 'Component'.");
			}
		} else if (beanName != null) {
			//Loading model from scope
			Object bean = loadBean();
			if (bean != null && bean instanceof RawDataModel) {
				setRawDataModel((RawDataModel)bean);
				rawDataTag.getRawData().setDataModel(getRawDataModel());
			} else {
				throw new JspException(bean == null ? "Bean not found."
						: "Illegal bean type.");
			}
			// The body is skipped for a loaded bean, so doAfterBody never overwrites its stored
			// data.
			result = SKIP_BODY;
		} else {
			//Getting model from ancestor
			setRawDataModel(rawDataTag.getRawData().getDataModel());
		}
		// Runs in every mode. If no data type is set, a loaded or ancestor model has its type
		// reset to text/html.
		RawDataModel rawDataModel = getRawDataModel();
		if (fDataType != null) {
			rawDataModel.setDataType(fDataType);
		} else {
			//By default text/html
			rawDataModel.setDataType("text/html");
		}
		return result;
    }
    
	/**
	 * Sets the body text to RawDataModel model.
	 * 
	 * @return SKIP_BODY
	 * @exception JspException
	 *                if a JSP exception has occurred
	 */
	public int doAfterBody() throws JspException {
		// The text is trimmed, so a blank body leaves existing data untouched. getBytes uses the
		// platform default charset.
		String data = bodyContent.getString().trim();
		// Set the body message to the model.
		if (data != null && data.length() > 0) {
			getRawDataModel().setData(data.getBytes());
		}
		return SKIP_BODY;
	}
	
    /**
     * Release all allocated resources.
     */
    public void release() {
		super.release();
		fDataType = null;
    }
	
}
