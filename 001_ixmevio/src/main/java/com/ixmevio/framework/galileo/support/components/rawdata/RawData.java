package com.ixmevio.framework.galileo.support.components.rawdata;

import com.ixmevio.framework.galileo.components.base.Component;

/**
 * RawData allows to integrate in application any HTML compatable items. 
 * For example <br>
 * <Font size="2">
 * <table>
 * <tr>
 *	<td>	&lt;S.Flash width="550" height="220"&gt;	</td>
 * </tr>
 * <tr>
 *	<td>		&lt;S.Flash:URI value="<%= WINGSDesignSupport.getThemeImagesPath(request) %>/flash/banner.swf"/&gt; </td>
 * </tr>
 * <tr>
 *	<td>		&lt;S.Flash:Colors backcolor="FFFFFF" bordercolor="0000FF"/&gt;	</TD>
 * </tr>
 * <tr>
 *	<td>	&lt;/S.Flash&gt;	</td>
 * </tr>
 * </table>
 * </font>
 * <br><p>
 * All content between
 * <S.RawData id="idRawData" >  ... </S.RawData>
 * will be treated as one block of byte data.  
 * If <code> envelope = "true" </code> then the same RawData block (data model) can be used
 * with different constraints, for example, with different <code>layouter</code>. 
 * <p><br>				
 * @see com.ixmevio.framework.galileo.support.components.rawdata.RawDataModel
 */

public interface RawData extends Component 
{	
			
/**
 * Set the data model for this component.
 *
 */

	public void setDataModel (RawDataModel aRawDataModel);

	
/**
 * Get the data model for this component.
 *
 */

	public RawDataModel getDataModel ();

	
/**
 * Allows to embed one Raw Data block (same Data Model) into 
 * different positions. 
 * For different positions the different "Constraints" should be used.  
 * For example in Grid Layouter:
 * 
 * - first RawData place in Image Panel (GridPosition 1,1)
 *   
 * - same RawData place in Right Column (GridPosition 2,1)
 * 
 * <br>
 * <S.Grid id="grid1" visible="true"
 * 	group="plane_2"
 *    layouter="com_ixmevio_framework_galileo_support_layouters_YUIGridLayouter_01"
 *    colDim="<%=grid1ColumnDimensions%>"
 *    rowDim="100, *, 12, 0"> 
 * <S.Column id="col1" layouter="default"/> 
 *  
 * <S.Grid.Column id="col1" layouter="default"/>
 * <S.Grid.CC><S.ComboBox .../>
 * <S.Grid.Column id="col2" layouter="default"/>
 *<S/Grid>
 *                 
 * 
 * <br><br>				
 * 
 **/
 
	public void setEnvelope(boolean aEnvelope);

	/**
	 * Reports the flag given to setEnvelope. When true, one data model is meant to be placed at
	 * several positions, each with its own constraint, as in the grid example above. RawDataImpl
	 * starts it as false and only stores it.
	 */
	public boolean isEnvelope();
	

}
