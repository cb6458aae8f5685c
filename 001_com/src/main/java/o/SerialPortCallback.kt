package o

import androidx.annotation.NonNull

/**
 * Receives values of type T and is told when a serial port is ready.
 */
interface SerialPortCallback<T> {
    fun onValue(value: T)

    fun onPortReady(@NonNull serialPort: SerialPort)
}
