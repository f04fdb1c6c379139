package org.melvevan.arunit.gmock.generator.util;

import com.google.common.base.Objects;

import org.melvevan.arunit.DelegationConnector;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.SenderPortItem;

/**
 * Grundgedanke:
 * 
 * PI ID Outer ID Inner ID 
 * Pi_1 null Id 
 * Pi_2 Id null
 * 
 * Common Port entspricht hier dem Port der geteilt wird
 * Uncommon Dadurch ergibt sich der Port der nicht geteilt wird
 * 
 * DC PI Common Port    Uncommon Port 
 * DC_1   Pi_1         Inner          Outer 
 * DC_2   Pi_2         Outer           Inner
 *
 */
@SuppressWarnings("all")
public class DelegationExtension {
  
  /**
   * Returns the connector end equal to the item's PPort, checking outer before inner, so outer
   * wins when both ends match. Returns null when neither end matches.
   */
  public Port getCommonPort(final SenderPortItem pi, final DelegationConnector dc) {
    Port _xifexpression = null;
    PPort _pPort = pi.getPPort();
    Port _outer = dc.getOuter();
    boolean _equals = Objects.equal(_pPort, _outer);
    if (_equals) {
      _xifexpression = dc.getOuter();
    } else {
      Port _xifexpression_1 = null;
      PPort _pPort_1 = pi.getPPort();
      Port _inner = dc.getInner();
      boolean _equals_1 = Objects.equal(_pPort_1, _inner);
      if (_equals_1) {
        _xifexpression_1 = dc.getInner();
      } else {
        _xifexpression_1 = null;
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  /**
   * Returns the connector end opposite the common port. If both ends equal the PPort, the common
   * port is outer, so this gives inner.
   */
  public Port getUncommonPort(final SenderPortItem pi, final DelegationConnector dc) {
    Port _xifexpression = null;
    Port _commonPort = this.getCommonPort(pi, dc);
    Port _outer = dc.getOuter();
    boolean _equals = Objects.equal(_commonPort, _outer);
    if (_equals) {
      _xifexpression = dc.getInner();
    } else {
      Port _xifexpression_1 = null;
      Port _commonPort_1 = this.getCommonPort(pi, dc);
      Port _inner = dc.getInner();
      boolean _equals_1 = Objects.equal(_commonPort_1, _inner);
      if (_equals_1) {
        _xifexpression_1 = dc.getOuter();
      } else {
        _xifexpression_1 = null;
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
}
