/*
 * Maps one entry of the "cards" array that ServerGetTicket holds, binding JSON keys to fields with
 * plain getters and setters and no logic.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerGetTicketCard {

  /**
   * codigo and codigoTarjetaSocios are strings left null when their keys are missing.
   */
  @SerializedName("codigo")
  private String codigo;
  @SerializedName("codigoTarjetaSocios")
  private String codigoTarjetaSocios;
  /**
   * descuentoImporte, pagoImporte, tipoCaptura and estado are primitive ints, so any the JSON
   * omits read as 0, identical to an explicit 0.
   */
  @SerializedName("descuentoImporte")
  private int descuentoImporte;
  @SerializedName("pagoImporte")
  private int pagoImporte;
  @SerializedName("tipoCaptura")
  private int tipoCaptura;
  @SerializedName("estado")
  private int estado;

  public String getCodigo() {
    return codigo;
  }

  public void setCodigo(String codigo) {
    this.codigo = codigo;
  }

  public String getCodigoTarjetaSocios() {
    return codigoTarjetaSocios;
  }

  public void setCodigoTarjetaSocios(String codigoTarjetaSocios) {
    this.codigoTarjetaSocios = codigoTarjetaSocios;
  }

  public int getDescuentoImporte() {
    return descuentoImporte;
  }

  public void setDescuentoImporte(int descuentoImporte) {
    this.descuentoImporte = descuentoImporte;
  }

  public int getPagoImporte() {
    return pagoImporte;
  }

  public void setPagoImporte(int pagoImporte) {
    this.pagoImporte = pagoImporte;
  }

  public int getTipoCaptura() {
    return tipoCaptura;
  }

  public void setTipoCaptura(int tipoCaptura) {
    this.tipoCaptura = tipoCaptura;
  }

  public int getEstado() {
    return estado;
  }

  public void setEstado(int estado) {
    this.estado = estado;
  }
}
