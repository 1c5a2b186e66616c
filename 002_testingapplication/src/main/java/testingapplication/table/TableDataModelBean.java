/*
 * Fills a 200-row, 9-column table with generated values when the bean is constructed, then makes
 * rows 1 to 3 editable in every column. Each row holds its own row number followed by Randomizer
 * values in a fixed order: text, percentage, currency, text, two dates, boolean, double.
 */
package testingapplication.table;

import com.ixmevio.framework.galileo.components.table.DataModelImpl;
import com.ixmevio.framework.galileo.renderers.html.base.Randomizer;

import java.util.ArrayList;
import java.util.List;

public class TableDataModelBean extends DataModelImpl
{
  private final static int COLS=9;
  private final static int ROWS=200;
  
  public TableDataModelBean()
  {
    initModel();
  }
  
  private void initModel()
  {
    List vTable=new ArrayList();
    
    // Each row gets exactly COLS values, so adding or removing a column here also means changing
    // COLS.
    for(int i=0;i<ROWS;i++){
      List vRow=new ArrayList(COLS);
      vRow.add(new Integer(i));
      vRow.add(Randomizer.sampleText());
      vRow.add(Randomizer.randomPercentage());
      vRow.add(Randomizer.randomCurrency());
      vRow.add(Randomizer.sampleText());
      vRow.add(Randomizer.randomDate());
      vRow.add(Randomizer.randomDate());
      vRow.add(Randomizer.randomBoolean());
      vRow.add(Randomizer.randomDouble());
      vTable.add(vRow);
    }
    // The column count passed here must agree with the row length built above.
    setData(vTable, COLS);
    
    // make every column of rows 1 to 3 editable
    for(int i=1;i<4 && i<ROWS;i++){
      for(int j=0;j<COLS;j++){
        this.setCellEditable(i, j, true);
      }  
    }
  }
}
