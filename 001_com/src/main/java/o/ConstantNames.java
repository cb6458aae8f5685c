package o;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public interface ConstantNames
{
  String EMPTY = "";
  String UPDATE_AT = "update_at";
  String CREATE_AT = "create_at";

  // Collects the values of all public static String fields of the given class.
  static List<String> stringConstants(Class<?> type)
  {
    List<String> values = new ArrayList<>();
    for (Field field : type.getFields())
    {
      try
      {
        Object value = field.get(null);
        if (value instanceof String) {
          values.add((String) value);
        }
      }
      catch (IllegalAccessException e)
      {
        e.printStackTrace();
      }
    }
    return values;
  }
}
