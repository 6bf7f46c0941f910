/*
 * Carries one card entry of a ticket detail as six plain fields with getters and setters and no
 * checks or derived values. It is Serializable, so it can be written out inside TicketDetail's
 * card list.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;

public class TicketDetailCard implements Serializable {

  private String codigo;
  /**
   * The amount and status fields are ints, so unset values read 0. They are stored as given, with
   * no range or sign check.
   */
  private int pagoImporte;
  private String codigoTarjetaSocios;
  private int descuentoImporte;
  private int estado;
  private int tipoCaptura;

  public void setCodigo(String codigo) {
    this.codigo = codigo;
  }

  public String getCodigo() {
    return codigo;
  }

  public void setPagoImporte(int pagoImporte) {
    this.pagoImporte = pagoImporte;
  }

  public int getPagoImporte() {
    return pagoImporte;
  }

  public void setCodigoTarjetaSocios(String codigoTarjetaSocios) {
    this.codigoTarjetaSocios = codigoTarjetaSocios;
  }

  public String getCodigoTarjetaSocios() {
    return codigoTarjetaSocios;
  }

  public void setDescuentoImporte(int descuentoImporte) {
    this.descuentoImporte = descuentoImporte;
  }

  public int getDescuentoImporte() {
    return descuentoImporte;
  }

  public void setEstado(int estado) {
    this.estado = estado;
  }

  public int getEstado() {
    return estado;
  }

  public void setTipoCaptura(int tipoCaptura) {
    this.tipoCaptura = tipoCaptura;
  }

  public int getTipoCaptura() {
    return tipoCaptura;
  }
}
