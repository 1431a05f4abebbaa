/*
 * Gathers several roles behind one abstract base that subclasses complete. As a decoder, every
 * indexed read forwards to the matching plain read, and the plain reads given a body here throw a
 * DecodingException naming the runtime class. As a table writer, each write prepares a statement
 * from getTableName and lets the abstract bindValue fill it. It also keeps one lazily started
 * handler thread shared under lock, removes connections when the object is a
 * ServiceConnectionManager, and checks byte buffers before the abstract decoders see them.
 */
package unnamed;

import android.content.ServiceConnection;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseConverter implements ConverterContract, ValueDecoder, CompositeValueDecoder, IndexSequence, DecoderSupport {
   public static ServiceConnectionManager connectionManager;
   public static HandlerThread handlerThread;
   public static StatsTracker.Listener statsListener;
   /**
    * Guards the lazy creation of handlerThread, so concurrent callers of obtainHandlerThread all
    * end up with one started thread.
    */
   public static final Object lock = new Object();
   /**
    * Selects the toString format: 3 prints the value type name, 10 prints the raw value, and any
    * other value falls back to the default Object text.
    */
   public final int type;

   /**
    * The flag is not consulted; every converter built this way gets type 6, which toString treats
    * like any unlisted value.
    */
   public BaseConverter(boolean flag) {
      this.type = 6;
   }

   /**
    * Returns the shared handler thread, creating and starting it on the first call; later calls
    * from any thread receive that same instance because the null check and the assignment both
    * happen while holding lock.
    */
   public static HandlerThread obtainHandlerThread() {
      synchronized (lock) {
         HandlerThread current = handlerThread;
         if (current == null) {
            // The second argument is the thread priority passed through to HandlerThread.
            HandlerThread created = new HandlerThread("GoogleApiHandler", 9);
            handlerThread = created;
            created.start();
            created = handlerThread;
            return created;
         } else {
            return current;
         }
      }
   }

   /**
    * Passes a message to ErrorReporter.report when the given class is an interface or abstract,
    * and otherwise returns without doing anything.
    */
   public static void checkInstantiable(Class type) {
      int modifiers = type.getModifiers();
      // Interfaces are tested first because Java also marks them abstract, so this order decides
      // that an interface gets the interface message.
      if (Modifier.isInterface(modifiers)) {
         StringBuilder message = new StringBuilder("Interface can't be instantiated! Interface name: ");
         message.append(type.getName());
         ErrorReporter.report(message.toString());
      } else if (Modifier.isAbstract(modifiers)) {
         StringBuilder message = new StringBuilder("Abstract class can't be instantiated! Class name: ");
         message.append(type.getName());
         ErrorReporter.report(message.toString());
      }
   }

   /**
    * Always throws; the message starts with TypeNames.of for the runtime class, so the error names
    * the concrete subclass that did not supply the read.
    */
   public void throwUntypedError() {
      StringBuilder message = new StringBuilder();
      message.append(TypeNames.of(this.getClass()));
      message.append(" can't retrieve untyped values");
      throw new DecodingException(message.toString());
   }

   @Override
   public abstract byte readByte();

   @Override
   public char readChar() {
      // throwUntypedError never returns, so the throw null is unreachable and only satisfies
      // Java's rule that a non-void method must end in a return or throw; readDouble, readFloat,
      // readFlag, readString and readLength follow the same pattern.
      this.throwUntypedError();
      throw null;
   }

   @Override
   public double readDouble() {
      this.throwUntypedError();
      throw null;
   }

   @Override
   public float readFloat() {
      this.throwUntypedError();
      throw null;
   }

   public abstract void applyConfig(ConfigOptions options);

   /**
    * Writes each non-null element through one prepared statement: bindValue fills it, step
    * executes it and reset readies it for the next element, so the statement is prepared once per
    * call. A null collection returns before anything is prepared.
    */
   public void bindAll(DbConnection db, Iterable collection) {
      if (collection == null) {
         return;
      }
      DbCursor cursor = db.prepare(this.getTableName());
      try {
         for (Object item : collection) {
            if (item != null) {
               this.bindValue(cursor, item);
               cursor.step();
               cursor.reset();
            }
         }
         UnitResult result = UnitResult.INSTANCE;
      } catch (Throwable error) {
         // Closes the cursor with the failure attached and then lets the original throwable
         // propagate; the close after the try block runs only on the success path.
         try {
            throw error;
         } finally {
            Closeables.closeFinally(cursor, error);
         }
      }
      Closeables.closeFinally(cursor, null);
   }

   /**
    * Single-value form of bindAll: a null value is ignored, and no reset is needed because the
    * statement is closed right after its one step.
    */
   public void bindOne(DbConnection db, Object value) {
      if (value == null) {
         return;
      }
      DbCursor cursor = db.prepare(this.getTableName());
      try {
         this.bindValue(cursor, value);
         cursor.step();
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            Closeables.closeFinally(cursor, error);
         }
      }
      Closeables.closeFinally(cursor, null);
   }

   public abstract void bindValue(DbCursor cursor, Object value);

   public abstract Object createInstance()
         throws InvocationTargetException, IllegalAccessException, InstantiationException;

   public abstract Object createInstanceOf(Class type) throws Exception;

   /**
    * Inserts value and returns its row id, or -1 when the statement changed no rows. The two
    * follow-up queries use SQLite's changes() and last_insert_rowid(), which report on the most
    * recent statement of the connection, so they must run right after the insert with nothing
    * executed in between.
    */
   public long insertAndGetId(DbConnection db, Object value) {
      DbCursor cursor = db.prepare(this.getTableName());
      try {
         this.bindValue(cursor, value);
         cursor.step();
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            Closeables.closeFinally(cursor, error);
         }
      }
      Closeables.closeFinally(cursor, null);

      // Prepared only after the insert cursor is closed; it yields one row whose column 0 holds
      // the count.
      DbCursor changesCursor = db.prepare("SELECT changes()");
      long changes;
      try {
         changesCursor.step();
         changes = changesCursor.getLong(0);
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            Closeables.closeFinally(changesCursor, error);
         }
      }
      Closeables.closeFinally(changesCursor, null);
      // Nothing was inserted
      if ((int) changes == 0) {
         return -1L;
      }

      // Reached only when changes() was non-zero, so an insert that added nothing does not return
      // an id left over from an earlier statement.
      DbCursor rowIdCursor = db.prepare("SELECT last_insert_rowid()");
      long rowId;
      try {
         rowIdCursor.step();
         rowId = rowIdCursor.getLong(0);
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            Closeables.closeFinally(rowIdCursor, error);
         }
      }
      Closeables.closeFinally(rowIdCursor, null);
      return rowId;
   }

   public abstract boolean matchesRequest(LookupRequest request);

   @Override
   public abstract int readSize();

   /**
    * readIndex maps to getPreviousIndex and readPosition to getNextIndex; subclasses define both
    * steps, and -1 is treated as having no neighbour, as the checks in previousValidIndex and
    * nextValidIndex show.
    */
   @Override
   public int readIndex(int index) {
      return this.getPreviousIndex(index);
   }

   @Override
   public int readPosition(int index) {
      return this.getNextIndex(index);
   }

   public abstract BaseConverter copyConverter();

   /**
    * Ignores date and returns DefaultChronology.getInstance(); reading ZoneRegistry.zones has no
    * effect on the result.
    */
   public BaseConverter withDate(Date date) {
      AtomicReference<Map<String, ZoneInfo>> zones = ZoneRegistry.zones;
      return DefaultChronology.getInstance();
   }

   /**
    * Returns the current system clock time in milliseconds, whatever date is passed.
    */
   public long toEpochMillis(Date date) {
      AtomicReference<Map<String, ZoneInfo>> zones = ZoneRegistry.zones;
      return System.currentTimeMillis();
   }

   @Override
   public boolean readFlag() {
      this.throwUntypedError();
      throw null;
   }

   public abstract int getPreviousIndex(int index);

   public abstract int getNextIndex(int index);

   public abstract long getFirstOffset(int index);

   public abstract View findViewAt(int index);

   public abstract long computeRange(int first, int second, int third, int fourth);

   public BaseConverter(int type) {
      this.type = type;
   }

   public abstract void removeAt(int index);

   @Override
   public CompositeValueDecoder forNullableContext(ElementDescriptor descriptor) {
      return this;
   }

   @Override
   public Object readOptional(ElementDescriptor descriptor, int index, ValueDeserializer deserializer, Object previousValue) {
      // Decodes unless both the element's descriptor and this decoder refuse null; with isNullable
      // fixed at true below, null is returned only where a subclass overrides isNullable to false
      // and the descriptor is non-nullable.
      if (!deserializer.getDescriptor().isNullable() && !this.isNullable()) {
         return null;
      }
      return this.applyReader(deserializer);
   }

   @Override
   public boolean isNullable() {
      return true;
   }

   @Override
   public ValueDecoder forContext(ElementDescriptor descriptor) {
      return this;
   }

   @Override
   public String readString() {
      this.throwUntypedError();
      throw null;
   }

   public abstract void applyTypeface(Typeface typeface, boolean flag);

   @Override
   public abstract short readShort();

   @Override
   public int readLength(ElementDescriptor descriptor) {
      this.throwUntypedError();
      throw null;
   }

   @Override
   public ValueDecoder readElement(CompositeDescriptor descriptor, int index) {
      return this.forContext(descriptor.getElementDescriptor(index));
   }

   public abstract ValueDeserializer findEntry(TypeRef baseType, String name);

   public abstract ValueSerializer resolveEntry(TypeRef baseType, Object value);

   @Override
   public Object applyReader(ValueDeserializer deserializer) {
      // Hands control to the deserializer, which calls back into this decoder's read methods.
      return deserializer.deserialize(this);
   }

   /**
    * The indexed reads ignore descriptor and index and forward to the matching plain read, so they
    * succeed only where that plain read is implemented by a subclass.
    */
   @Override
   public double readDoubleAt(CompositeDescriptor descriptor, int index) {
      return this.readDouble();
   }

   @Override
   public char readCharAt(CompositeDescriptor descriptor, int index) {
      return this.readChar();
   }

   @Override
   public byte readByteAt(CompositeDescriptor descriptor, int index) {
      return this.readByte();
   }

   @Override
   public int previousValidIndex(int index) {
      // Steps forward twice with getNextIndex and returns the first step's result only when a
      // second step from it also exists. Example: getNextIndex(4) 5 and getNextIndex(5) 6 give 5;
      // if getNextIndex(5) is -1 the result is -1.
      index = this.getNextIndex(index);
      return index == -1 ? -1 : (this.getNextIndex(index) == -1 ? -1 : index);
   }

   @Override
   public int nextValidIndex(int index) {
      index = this.getPreviousIndex(index);
      return index == -1 ? -1 : (this.getPreviousIndex(index) == -1 ? -1 : index);
   }

   public abstract boolean isEmptyState();

   @Override
   public long readLong(ElementDescriptor descriptor, int index) {
      return this.readLongValue();
   }

   @Override
   public float readFloatAt(CompositeDescriptor descriptor, int index) {
      return this.readFloat();
   }

   @Override
   public String readStringAt(ElementDescriptor descriptor, int index) {
      return this.readString();
   }

   @Override
   public String toString() {
      // Type 3 gives Converter[ followed by getValueType().getName() and ], or Converter[null]
      // when getValueType returns null; getValueType is called once for the test and again for the
      // name.
      switch (this.type) {
         case 3:
            return StringBuilders.appendAndBuild(new StringBuilder("Converter["),
                  this.getValueType() == null ? "null" : this.getValueType().getName(), "]");
         case 10:
            // Type 10 needs getRawValue to be non-null, since toString is called on it directly
            // and would otherwise throw NullPointerException.
            return this.getRawValue().toString();
         default:
            return super.toString();
      }
   }

   @Override
   public boolean readBoolean(ElementDescriptor descriptor, int index) {
      return this.readFlag();
   }

   @Override
   public short readShortAt(CompositeDescriptor descriptor, int index) {
      return this.readShort();
   }

   /**
    * Nothing to finish when a structure ends, because forContext hands back this same decoder
    * rather than a child.
    */
   @Override
   public void endStructure(ElementDescriptor descriptor) {
   }

   @Override
   public Object readSerializableAt(ElementDescriptor descriptor, int index, ValueDeserializer deserializer, Object previousValue) {
      return this.applyReader(deserializer);
   }

   @Override
   public int readIntAt(ElementDescriptor descriptor, int index) {
      return this.readSize();
   }

   /**
    * Removes one connection from a ServiceConnectionManager's bookkeeping; this must be such a
    * manager or the cast throws ClassCastException. The status entry is found with a ServiceConfig
    * rebuilt from the arguments, so they must match the ones used when binding.
    */
   public void unbindService(String serverProviderPackage, String action, ServiceConnection serviceConnection, boolean useDynamicLookup) {
      ServiceConfig config = new ServiceConfig(serverProviderPackage, action, useDynamicLookup);
      ServiceConnectionManager manager = (ServiceConnectionManager) this;
      NullChecks.requireNotNull("ServiceConnection must not be null", serviceConnection);
      // The membership check, the removal and the empty check all run under the map's monitor, so
      // they see one consistent state.
      synchronized (manager.connectionStatus) {
         ConnectionStatus status = (ConnectionStatus) manager.connectionStatus.get(config);
         if (status == null) {
            // Unbinding a config that was never bound, or a connection not registered under it,
            // fails with IllegalStateException rather than being ignored.
            throw new IllegalStateException("Nonexistent connection status for service config: "
                  .concat(config.toString()));
         }
         if (!status.connections.containsKey(serviceConnection)) {
            throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config="
                  .concat(config.toString()));
         }
         status.connections.remove(serviceConnection);
         // The last connection is gone, schedule the unbind
         if (status.connections.isEmpty()) {
            // The handler receives message code 0 with the config as its object after
            // unbindDelayMillis; what that code triggers is decided by the handler.
            Message message = manager.handler.obtainMessage(0, config);
            manager.handler.sendMessageDelayed(message, manager.unbindDelayMillis);
         }
      }
   }

   public DecodeResult readBuffer(CounterState buffer) {
      ByteBuffer data = buffer.data;
      // The buffer must start at position 0 and be backed by an array at offset 0, so buffer
      // indices and backing-array indices coincide for decodeBuffer. When the Integer.MIN_VALUE
      // flag is set, null is returned without decoding.
      PreconditionChecks.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0);
      return buffer.hasFlag(Integer.MIN_VALUE) ? null : this.decodeBuffer(buffer, data);
   }

   public abstract DecodeResult decodeBuffer(CounterState buffer, ByteBuffer data);

   public MetadataResult readBufferHolder(LongHolder buffer) {
      ByteBuffer data = buffer.data;
      // Same buffer precondition as readBuffer, but with no flag check: decodeAll runs for every
      // accepted buffer.
      Preconditions.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0);
      return this.decodeAll(buffer, data);
   }

   public abstract MetadataResult decodeAll(LongHolder buffer, ByteBuffer data);

   public abstract Object getRawValue();

   public abstract String getTableName();

   @Override
   public abstract long readLongValue();

   public abstract boolean bindService(ServiceConfig config, BoundConnection connection, String tag, Executor executor);

   public abstract Object resolveRequest(LookupRequest request);

   public abstract FullSerializer findContextual(TypeRef type, List typeArguments);

   public abstract boolean isEnabled();

   public abstract Path createPath(float left, float top, float right, float bottom);

   public abstract ZoneInfo getZone();

   public abstract long measureDuration(DurationSource source);

   public abstract BaseConverter withZone(ZoneInfo zone);

   public abstract TimeField millisOfSecondField();

   public abstract TimeSpan millisSpan();

   public abstract TimeField millisOfDayField();

   public abstract TimeSpan secondsSpan();

   public abstract TimeField secondOfMinuteField();

   public abstract TimeSpan minutesSpan();

   public abstract TimeField secondOfDayField();

   public abstract TimeField minuteOfHourField();

   public abstract TimeSpan hoursSpan();

   public abstract TimeSpan halfdaysSpan();

   public abstract TimeField minuteOfDayField();

   public abstract TimeField hourOfDayField();

   public abstract TimeField clockhourOfDayField();

   public abstract TimeField hourOfHalfdayField();

   public abstract TimeSpan daysSpan();

   public abstract TimeField clockhourOfHalfdayField();

   public abstract TimeSpan weeksSpan();

   public abstract TimeSpan weekyearsSpan();

   public abstract TimeField halfdayOfDayField();

   public abstract TimeField dayOfWeekField();

   public abstract TimeField dayOfMonthField();

   public abstract TimeField dayOfYearField();

   public abstract TimeField weekOfWeekyearField();

   public abstract TimeSpan monthsSpan();

   public abstract TimeField weekyearField();

   public abstract TimeField weekyearOfCenturyField();

   public abstract TimeSpan yearsSpan();

   public abstract TimeField monthOfYearField();

   public abstract TimeField yearField();

   public abstract TimeField yearOfEraField();

   public abstract TimeField yearOfCenturyField();

   public abstract TimeSpan centuriesSpan();

   public abstract TimeSpan erasSpan();

   public abstract TimeField centuryOfEraField();

   public abstract TimeField eraField();
}
