/*
 * Orders port items alphabetically by a key string built from each item's access, port and data
 * element names, covering the implicit and explicit sender and receiver item kinds.
 */
package org.melvevan.arunit.generator.util;

import java.util.Comparator;

import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.PortItem;

public class PortItemComperator implements Comparator<PortItem> {

	/**
	 * Plain String.compareTo on the keys, so the order is case sensitive and any two items with
	 * equal keys compare as 0.
	 */
	public int compare(PortItem o1, PortItem o2) {
		String implicitName_1 = this.implicitName(o1);
		String implicitName_2 = this.implicitName(o2);
		return implicitName_1.compareTo(implicitName_2);
	}

	/**
	 * Builds the key: implicit items join access, port and data element names with underscores,
	 * e.g. write access W, port P, element D gives "W_P_D"; explicit items join only port and
	 * element, e.g. "P_D".
	 */
	private String implicitName(final PortItem item) {
		String _xifexpression = null;
		if ((item instanceof ImplicitSenderPortItem)) {
			final ImplicitSenderPortItem ispi = ((ImplicitSenderPortItem) item);
			String _name = ispi.getWriteAccess().getName();
			String _plus = (_name + "_");
			String _name_1 = ispi.getPPort().getName();
			String _plus_1 = (_plus + _name_1);
			String _plus_2 = (_plus_1 + "_");
			String _name_2 = ispi.getDataElement().getName();
			_xifexpression = (_plus_2 + _name_2);
		} else {
			String _xifexpression_1 = null;
			if ((item instanceof ImplicitReceiverPortItem)) {
				final ImplicitReceiverPortItem irpi = ((ImplicitReceiverPortItem) item);
				String _name_3 = irpi.getReadAccess().getName();
				String _plus_3 = (_name_3 + "_");
				String _name_4 = irpi.getRPort().getName();
				String _plus_4 = (_plus_3 + _name_4);
				String _plus_5 = (_plus_4 + "_");
				String _name_5 = irpi.getDataElement().getName();
				_xifexpression_1 = (_plus_5 + _name_5);
			} else {
				String _xifexpression_2 = null;
				if ((item instanceof ExplicitSenderPortItem)) {
					final ExplicitSenderPortItem espi = ((ExplicitSenderPortItem) item);
					String _name_6 = espi.getPPort().getName();
					String _plus_6 = (_name_6 + "_");
					String _name_7 = espi.getDataElement().getName();
					_xifexpression_2 = (_plus_6 + _name_7);
				} else {
					String _xifexpression_3 = null;
					if ((item instanceof ExplicitReceiverPortItem)) {
						final ExplicitReceiverPortItem erpi = ((ExplicitReceiverPortItem) item);
						String _name_8 = erpi.getRPort().getName();
						String _plus_7 = (_name_8 + "_");
						String _name_9 = erpi.getDataElement().getName();
						_xifexpression_3 = (_plus_7 + _name_9);
					} else {
						// Any other item kind gets an empty key, so it sorts before every item
						// with a non-empty key.
						_xifexpression_3 = "";
					}
					_xifexpression_2 = _xifexpression_3;
				}
				_xifexpression_1 = _xifexpression_2;
			}
			_xifexpression = _xifexpression_1;
		}
		return _xifexpression;
	}
}
