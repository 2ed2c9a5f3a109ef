package com.ixrito.gpr.gui.components;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model whose column count comes only from added headers, not from the length of each row.
 */
public class DynamicTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	protected List<Object> columns;
	protected List<List<Object>> rows;
	
	public DynamicTableModel() {
		this.columns = new ArrayList<Object>();
		this.rows = new ArrayList<List<Object>>();
	}

	public void addRow(List<Object> elements)
	{
		// Rows are stored as given, with no length check against the columns.
		rows.add(elements);
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	@Override
	public int getColumnCount() {
		return columns.size();

	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	@Override
	public int getRowCount() {
		return rows.size();
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		List<Object> row = rows.get(rowIndex);
		if(row!=null)
		{
			// A null row yields null for every column, as do the cells past the end of a short row.
			return columnIndex < row.size() ? row.get(columnIndex) : null;
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	@Override
	public String getColumnName(int column) {
		return String.valueOf(columns.get(column));
	}

	/**
	 * @param object
	 */
	public void addColumn(Object object) {
		columns.add(object);
	}

}
