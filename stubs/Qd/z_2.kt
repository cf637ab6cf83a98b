// Stands in for kotlinx.coroutines.channels' channel (send side) under its obfuscated name Qd.z_2.
package Qd

interface z_2 : m_2
