package com.torravio.valviro.core.server.models;

// Marker iface
public interface RequestData {
}
